/*
 * Builds the about dialog: a filler panel on the leading side and, in the center, a vertical stack
 * of labels holding the program name, an introduction, the version, a contact line and a blog
 * line. The contact and blog labels each get a mouse listener for clicks, and the dialog ends at a
 * fixed size.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class AboutPanel extends LocalizedDialog {

	private JLabel titleLabel;
	private JLabel introLabel;
	private JLabel versionLabel;
	private JLabel contactLabel;
	private JLabel blogLabel;
	private JLabel rightsLabel;
	private JPanel topPanel;
	private JPanel centerPanel;

	public AboutPanel(AppView app) {
		super(app);
		{
			// The GroupLayout gaps give this otherwise empty panel a preferred size of 100 by 286
			// that can shrink to 0 or grow to Short.MAX_VALUE, so it only reserves space beside
			// the labels.
			getContentPane().add(topPanel = new JPanel(), BorderLayout.BEFORE_LINE_BEGINS);
			GroupLayout topPanelLayout = new GroupLayout(this.topPanel);
			topPanel.setLayout(topPanelLayout);
			topPanelLayout.setHorizontalGroup(topPanelLayout.createParallelGroup()
				.addGap(0, 100, Short.MAX_VALUE));
			topPanelLayout.setVerticalGroup(topPanelLayout.createParallelGroup()
				.addGap(0, 286, Short.MAX_VALUE));
		}
		// With Y_AXIS the labels stack from top to bottom in the order they are added below.
		BoxLayout box = new BoxLayout(centerPanel = new JPanel(), BoxLayout.Y_AXIS);
		centerPanel.setLayout(box);
		centerPanel.add(titleLabel = new JLabel(), null);
		// The title uses 24 point, the other labels 14.
		titleLabel.setFont(new Font("\u5b8b\u4f53",Font.BOLD,24));
		titleLabel.setText("先知六爻");
		centerPanel.add(introLabel = new JLabel(), null);
		introLabel.setFont(new Font("\u5b8b\u4f53",Font.PLAIN,14));
		// HTML text lets the JLabel wrap the long paragraph, and the trailing break followed by a
		// full-width space leaves a blank line under it, as in the next three labels.
		introLabel.setText("<html>　　先知六爻旨在为六爻爱好者提供断卦参考信息和辅助功能.电脑软件虽然并不能代替人来断卦，却能为其提供便利，故而开发此程序,希望能对您有所帮助．软件功能正在完善中，如果您有什么意见或者建议，希望您能告诉我．<br>　</html>");
		centerPanel.add(versionLabel = new JLabel(), null);
		versionLabel.setFont(new Font("\u5b8b\u4f53",Font.PLAIN,14));
		versionLabel.setText("<html>版本: 0.2 测试版(beta)<br>　</html>");
		centerPanel.add(contactLabel = new JLabel(), null);
		contactLabel.setFont(new Font("\u5b8b\u4f53",Font.PLAIN,14));
		contactLabel.setText("<html>联系作者:<a href=\"mailto:author@mail.example?subject=来自先知六爻的朋友\"> author@mail.example<br>　</html>");
		// A JLabel only draws the HTML anchor; clicking it does nothing unless this listener acts.
		contactLabel.addMouseListener(new ContactMailListener());
		centerPanel.add(blogLabel = new JLabel(), null);
		blogLabel.setFont(new Font("\u5b8b\u4f53",Font.PLAIN,14));
		blogLabel.setText("<html>博客:<a href=\"http://blog.example/author\">http://blog.example/author<br>　</html>");
		blogLabel.addMouseListener(new HomepageLinkListener());
		centerPanel.add(rightsLabel = new JLabel(), null);
		// No font is set here, so this label keeps the default label font.
		rightsLabel.setText("All rights reserved");
		getContentPane().add(centerPanel, BorderLayout.CENTER);
		// The size is set after all content is added, and it stays fixed regardless of the labels'
		// preferred sizes.
		this.setSize(454,272);
	}
}
