package unnamed;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.Action;

/**
 * Action for recently opened file.
 * 
 *
 */
public final class RecentFileAction extends BaseAction {

  /**
   * Creates new action for a recently opened file.
   * 
   * @param appState
   *                The owner app.
   * @param file
   *                The file whose name is shown.
   */
  public RecentFileAction(AppView appState, File file) {
    // Uses the shared "openRecent" key, then replaces the displayed name with the file name alone,
    // without its directory.
    super(appState, "openRecent");

    putValue(Action.NAME, file.getName());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void actionPerformed(ActionEvent e) {
  }
}
