package bussinesslogic;

import android.content.Context;

import databases1.ItemDAOUserDetails;

import talnotra.UserActivityDetails;

import java.util.List;

/**
 * The user's activity records. Keeps the context only, so it can be made before the context is
 * ready.
 */
public class ModuleUser {

    Context context;

    public ModuleUser(Context c) {
        context = c;
    }

    /**
     * The records kept locally that are not on the server yet.
     */
    public List<UserActivityDetails> getLocalUserActivity() {
        return new ItemDAOUserDetails(context).getLocalUserActivity();
    }
}
