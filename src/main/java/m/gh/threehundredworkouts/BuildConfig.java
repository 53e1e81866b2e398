package m.gh.threehundredworkouts;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
