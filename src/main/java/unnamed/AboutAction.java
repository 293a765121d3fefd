package unnamed;

import java.awt.event.ActionEvent;

/**
 * Shows the about dialog.
 * 
 * 
 */
public final class AboutAction extends BaseAction {

  /**
   * Creates new instance of action for about.
   * 
   * @param app Owner app.
   */
  public AboutAction(AppView app) {
    super(app, "about");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void actionPerformed(ActionEvent e) {
    // The panel is created with the owning app and given a listener that ignores all results, then shown.
    AboutPanel dlg = new AboutPanel(this.app);

    dlg.addListener(new NoOpListener());
    dlg.setVisible(true);
  }
}
