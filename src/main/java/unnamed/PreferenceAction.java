package unnamed;

import java.awt.event.ActionEvent;

/**
 * Displays the preference dialog.
 * 
 * 
 */
public final class PreferenceAction extends BaseAction {

  /**
   * Creates new instance of preference action.
   * 
   * @param appState
   *                The owner app.
   */
  public PreferenceAction(AppView appState) {
    super(appState, "preference");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void actionPerformed(ActionEvent e) {

    // The dialog is built against the owning app and shown only after construction and setup have
    // finished.
    SettingsFrame dlg = new SettingsFrame(this.app);

    dlg.display();
  }
}
