package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.util.function.Predicate;

/**
 * Starts the program through Main, for the tests.
 */
final class Program {

  /**
   * Runs Main and gives the frame it made once its start has run.
   */
  static MainFrame start() throws Exception {
    // Makes sure the home folder exists before Main starts; mkdirs does nothing if it is already
    // there.
    new File(System.getProperty("user.home")).mkdirs();
    Main.main(new String[0]);
    return started();
  }

  /**
   * Waits for the start Main queued on the event thread; finds the frame through its document.
   */
  static MainFrame started() throws Exception {
    // A one-element array lets the lambda on the event thread hand its result back, since captured
    // locals must be effectively final.
    Component[] doc = new Component[1];
    // invokeAndWait runs after the tasks already queued, so Main's queued start has finished by
    // then.
    EventQueue.invokeAndWait(() -> {
      for (Window w : Window.getWindows())
        if (w.isShowing() && doc[0] == null) doc[0] = find(w, c -> c instanceof DivinationDocument);
    });
    // Throws if no showing window holds a DivinationDocument.
    return (MainFrame) ((DivinationDocument) doc[0]).context;
  }

  static Component find(Container c, Predicate<Component> p) {
    for (Component k : c.getComponents()) {
      // Depth-first in component order; a match's own children are not searched.
      Component f = p.test(k) ? k : k instanceof Container ? find((Container) k, p) : null;
      if (f != null) return f;
    }
    return null;
  }

  static void disposeWindows() throws Exception {
    EventQueue.invokeAndWait(() -> {
      for (Window w : Window.getWindows()) {
        w.dispose();
      }
    });
  }
}
