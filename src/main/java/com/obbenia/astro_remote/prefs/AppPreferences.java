/*
 * Derives preference file names and keys from the base name in PreferencesConfig, handed out
 * through one lazily created instance, and records the last closed activity in a SharedPreferences
 * store that init must open first.
 */
package com.obbenia.astro_remote.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import common.core.data.settings.prefs.PreferencesProvider;

import org.jetbrains.annotations.NotNull;

public class AppPreferences implements PreferencesProvider {

    private static AppPreferences instance;
    /**
     * Static and shared by every caller; stays null until init runs.
     */
    private static SharedPreferences prefs;

    private AppPreferences() {

    }

    public static AppPreferences getInstance() {
        // The first call creates the instance; later calls return that same one.
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    @NotNull
    @Override
    public String getRemotesSorterName() {
        // Example: base name "astro" gives "astro_remotes_sorter".
        return PreferencesConfig.INSTANCE.getBaseName() + "_remotes_sorter";
    }

    @NotNull
    @Override
    public String getSavedRemotesName() {
        return PreferencesConfig.INSTANCE.getBaseName() + "_saved_remotes";
    }

    @NonNull
    @Override
    public String getPrefsName() {
        return PreferencesConfig.INSTANCE.getBaseName();
    }

    @Override
    public String getStartupCountKey() {
        return "startupCount";
    }

    @Override
    public String getEmitterDefinedKey() {
        return "emitterDefined";
    }

    @Override
    public void setLastClosedActivity(@NonNull String activity) {
        // apply() saves in the background rather than blocking like commit().
        prefs.edit().putString("last_closed_activity", activity).apply();
    }

    @NonNull
    @Override
    public String getPremiumUserKey() {
        return "premium_user";
    }

    // Must be called before setLastClosedActivity is used.
    public void init(@NonNull Context context){
        // Opens the private file named by the bare base name; a later call replaces the shared
        // store.
        prefs = context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
    }
}
