package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Fires the close option to the owner dialog when the window is closing.
 */
final class CloseWindowListener extends WindowAdapter

{

  private LocalizedDialog owner;

  /**
   * Holding the dialog lets closing the window send CLOSE_OPTION, the same option the dialog's
   * cancel path sends.
   */
  CloseWindowListener(LocalizedDialog owner)
  {
    this.owner = owner;
  }

  @Override
  public final void windowClosing(WindowEvent e)
  {
    this.owner.fire("CLOSE_OPTION");
  }

}
