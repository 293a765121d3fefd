/*
 * Checked application-level exception that can be created empty or wrapping a cause.
 */
package unnamed;

/**
 * 应用程序级别异常。
 */
public final class AppException extends Exception {
  public AppException() {
  }

  public AppException(Throwable t) {
    super(t);
  }
}
