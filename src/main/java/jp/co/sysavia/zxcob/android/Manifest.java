package jp.co.sysavia.zxcob.android;

/** Manifest permission constants for this package. **/
public final class Manifest {

    public static final class permission {
        /**
         * Full permission name, prefixed with this package name.
         */
        public static final String C2D_MESSAGE = "jp.co.sysavia.zxcob.android.permission.C2D_MESSAGE";
    }
}
