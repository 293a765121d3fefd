package unnamed;

/**
 * Chart exception when processing the charting routines.
 * 
 * 
 */
public final class ChartException extends Exception {

  /**
   * Constructs new instance of ChartException.
   */
  public ChartException() {
    // This is a checked exception, so chart routines must declare or handle it. All constructors
    // only pass their arguments on to Exception.
    super();
  }

  /**
   * Constructs new instance of ChartException.
   * 
   * @param cause
   *                Cause for throwing this.
   */
  public ChartException(Throwable cause) {
    super(cause);
  }

  /**
   * Constructs new instance of ChartException.
   * 
   * @param message
   *                Exception message.
   * @param cause
   *                Cause for throwing this.
   */
  public ChartException(String message, Throwable cause) {
    super(message, cause);
  }
}
