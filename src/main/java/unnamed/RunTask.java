package unnamed;

/**
 * Calls {@link AppView#launch()} when run.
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
    // The launch happens on whatever thread runs this task.
    this.app.launch();
  }

}
