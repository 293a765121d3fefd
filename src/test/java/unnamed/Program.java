package unnamed;

import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;

/**
 * Joins the program's classes as Main does, for the tests.
 */
final class Program {

  /**
   * Gives the frame its registry and document and runs its start on the event thread.
   */
  static MainFrame start(MainFrame app) throws Exception {
    new File(System.getProperty("user.home")).mkdirs();
    ActionRegistry model = new MainMenu();
    model.setName("先知六爻 0.2");
    app.setModel(model);
    model.setContext(new DivinationDocument());
    EventQueue.invokeAndWait(new RunTask(app));
    return app;
  }

  static void disposeWindows() throws Exception {
    EventQueue.invokeAndWait(() -> {
      for (Window w : Window.getWindows()) {
        w.dispose();
      }
    });
  }
}
