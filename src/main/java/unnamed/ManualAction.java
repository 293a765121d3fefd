/*
 * Opens a ChartDialog after disabling the application, registering a ConfirmListener tied to this
 * action and the dialog before showing it.
 */
package unnamed;

import java.awt.event.ActionEvent;

public final class ManualAction extends BaseAction

{

  public ManualAction(AppView app)
  {
    super(app);

    Labels labels = Labels.get("org.divine.app.Labels");
    labels.apply(this, "manual");
  }

  @Override
  public final void actionPerformed(ActionEvent e)
  {
    this.app.setEnabledState(false);
    final ChartDialog chartDialog = new ChartDialog(this.app);
    chartDialog.addListener(new ConfirmListener(this, chartDialog));
    chartDialog.setVisible(true);
  }

}
