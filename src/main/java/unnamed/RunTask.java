package unnamed;

/**
 * Calls {@link AppView#refresh()} when run.
 */
final class RunTask implements Runnable

{

  private AppView app;

  RunTask(AppView app)
  {
    this.app = app;
  }

  @Override
  public final void run()
  {
    // The refresh happens on whatever thread runs this task.
    this.app.refresh();
  }

}
