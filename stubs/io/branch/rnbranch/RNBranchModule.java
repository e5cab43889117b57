// Stand-in for react-native-branch: Branch's deep-link service is not rebuilt, the links it is handed are logged.
package io.branch.rnbranch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class RNBranchModule {
    public static void initSession(Uri uri, Activity activity) {
        Log.i("RNBranch", "initSession " + uri);
    }

    public static void onNewIntent(Intent intent) {
        Log.i("RNBranch", "onNewIntent " + intent.getData());
    }
}
