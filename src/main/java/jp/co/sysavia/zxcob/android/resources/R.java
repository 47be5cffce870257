package jp.co.sysavia.zxcob.android.resources;

/**
 * Resource identifiers used by this package.
 */
public final class R {
  /**
   * Disables the default constructor.
   */
  private R() {}

  public static final class string {
    /**
     * Disables the default constructor.
     */
    private string() {}
    
    public static final int app_id = 2131296256;
  }
}
