/*
 * Shows a fixed array of strings as a Swing list model, reading its size and its elements directly
 * from the array passed to the constructor.
 */
package unnamed;

import javax.swing.AbstractListModel;

final class StringListModel extends AbstractListModel {
  private String[] items;

  StringListModel(String[] items) {
    this.items = items;
  }

  @Override
  public final int getSize() {
    return items.length;
  }

  @Override
  public final Object getElementAt(int index) {
    return items[index];
  }
}
