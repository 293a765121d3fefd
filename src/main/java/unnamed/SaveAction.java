/*
 * Save action bound to the selected panel, which must be a BasePanel; it starts disabled and
 * SaveStateListener toggles it from "save" changes.
 */
package unnamed;

import java.awt.event.ActionEvent;

public final class SaveAction extends BaseAction

{

  public SaveAction(AppView app)
  {
    super(app);

    Labels labels = Labels.get("org.divine.app.Labels");
    labels.apply(this, "save");

    ((BasePanel) app.getSelection())
        .addPropertyChangeListener(new SaveStateListener(this));

    this.setEnabled(false);
  }

  @Override
  public final void actionPerformed(ActionEvent e)
  {
    Document doc = this.app.getSelection();
    // save runs only while the document is flagged as modified.
    if (doc.isModified()) {
      doc.save();
    }
  }

}
