/*
 * A JDialog owned by the application's window and titled with its title, which hands results to
 * registered ResultListeners as CommandEvents carrying a command and optional data.
 */
package unnamed;

import javax.swing.JDialog;
import javax.swing.event.EventListenerList;

/**
 * A dialog owned by the application's window that hands its results to its listeners.
 */
public abstract class LocalizedDialog extends JDialog {

  private final EventListenerList resultListeners = new EventListenerList();

  public LocalizedDialog(AppView app) {
    super(app.getWindow(), app.getTitle());
    // Every subclass gets this window listener from the constructor.
    addWindowListener(new CloseWindowListener(this));
  }

  public final void addListener(ResultListener listener) {
    resultListeners.add(ResultListener.class, listener);
  }

  public final void fire(String command) {
    fire(command, null);
  }

  public final void fire(String command, Object data) {
    CommandEvent event = new CommandEvent(this, command, data);
    // Listeners are called in the order they were added, on the calling thread; fire(command)
    // sends null as the data.
    for (ResultListener listener : resultListeners.getListeners(ResultListener.class)) {
      listener.onResult(event);
    }
  }
}
