/*
 * Horizontal panel showing a caption, a combo box of line types and a label that starts with the
 * text of line type 0.
 */
package unnamed;

import java.awt.FlowLayout;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 带标签的组合框面板
 * 
 */
final class LabeledComboPanel extends JPanel {

  public JComboBox combo;
  JLabel label;

  public LabeledComboPanel(String aName) {
    // The panel is centred with a 40-pixel horizontal gap and no vertical gap, and its children
    // appear left to right in the order they are added.
    setLayout(new FlowLayout(FlowLayout.CENTER, 40, 0));
    label = new JLabel(LineType.of(0).getLabel());
    add(new JLabel(aName));
    combo = new JComboBox();
    // The four choices are state 0 followed by YOUNG_YIN, OLD_YANG and OLD_YIN, in this
    // order.
    combo.setModel(new DefaultComboBoxModel(new LineType[] {
        LineType.of(0), LineType.of(LineType.YOUNG_YIN),
        LineType.of(LineType.OLD_YANG), LineType.of(LineType.OLD_YIN) }));
    add(combo);
    // The listener receives the panel itself, so it can reach both the combo and the label.
    combo.addActionListener(new ComboListener(this));
    add(label);
  }
}
