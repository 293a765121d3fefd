package unnamed;

import java.util.EventListener;

/**
 * Listener for result events.
 */
public interface ResultListener extends EventListener

{

  /**
   * Called when result arrives.
   * 
   * @param evt
   *          result event.
   */
  public abstract void onResult(CommandEvent evt);
}
