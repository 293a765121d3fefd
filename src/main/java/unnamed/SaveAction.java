package unnamed;

import java.awt.event.ActionEvent;

public final class SaveAction extends AbstractAction

{

  public SaveAction(AppView app)
  {
    super(app);

    Labels labels = Labels.load("org.divine.app.Labels");
    labels.bind(this, "save");

    ((BasePanel) app.getSelection())
        .addPropertyChangeListener(new SaveStateListener(this));

    // Starts disabled until the panel fires "save" with true.
    this.setEnabled(false);
  }

  @Override
  public final void actionPerformed(ActionEvent e)
  {
    BasePanel doc = (BasePanel) this.app.getSelection();
    // reset runs only while the document is flagged as saved.
    if (doc.isSaved()) {
      doc.reset();
    }
  }

}
