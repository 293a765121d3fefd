/*
 * Deletes every divination selected in the owner document's list from the repository once the user
 * confirms, then refreshes that list. The action starts disabled, and the application is disabled
 * while it runs and enabled again after a cancel, a success or an AppException.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JList;
import javax.swing.JOptionPane;

final class DeleteAction extends BaseAction {
  private final JList list;
  private DivinationDocument owner;

  public DeleteAction(DivinationDocument root, AppView view, JList selector) {
    super(view);
    owner = root;
    list = selector;
    Labels labels = Labels.get("org.divine.app.Labels");
    labels.apply(this, "delete");
    setEnabled(false);
  }

  /**
   * real delete action performed.
   */
  @Override
  public final void actionPerformed(ActionEvent e) {
    app.setEnabledState(false);
    try {
      DivinationRepository repository = DivinationRepository.getInstance();
      // The selection is read before the dialog opens, so the indices match the model as it was
      // when the action fired.
      int selected[] = list.getSelectedIndices();
      // OK_OPTION and YES_OPTION share the value 0, so pressing OK passes this check, while
      // cancelling or closing the dialog aborts.
      if (JOptionPane.showConfirmDialog(owner, "确定删除所选卦例?",
          owner.getTitle(), JOptionPane.OK_CANCEL_OPTION,
          JOptionPane.INFORMATION_MESSAGE) != JOptionPane.YES_OPTION) {
        app.setEnabledState(true);
        return;
      }
      ItemListModel model = (ItemListModel) list.getModel();
      for (int index : selected) {
        repository.delete((Divination) model.getElementAt(index));
      }
      owner.refreshList();
    } catch (AppException exception) {
      JOptionPane.showMessageDialog(owner, exception.toString());
    }
    // The action stays disabled afterwards until something else enables it again.
    setEnabled(false);
    app.setEnabledState(true);
  }

}
