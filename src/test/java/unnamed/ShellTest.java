/*
 * Checks the shell that Main builds: the main frame's menus, toolbar and title, the states the
 * start-up window reports before it closes, the settings frame's page tree, and the about panel.
 * Set-up queues a task that holds the event thread on a latch before Main runs. That way the
 * listener on the start-up window's state label is attached before any state is shown. Releasing
 * the latch lets the start go on, and Program.started waits for it to finish.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.*;
import java.util.*;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import javax.swing.*;
import javax.swing.tree.DefaultMutableTreeNode;
import org.junit.*;

public class ShellTest {

  MainFrame app;
  SplashWindow window;
  /**
   * Each state label text, paired with whether the window was still displayable at that moment.
   */
  final List<String> seen = new ArrayList<>();

  /**
   * Runs Main while the event thread is held, so that what the start-up window shows at each
   * state of the start is recorded from the first.
   */
  @Before
  public void start() throws Exception {
    CountDownLatch held = new CountDownLatch(1);
    // Blocks the event thread until countDown; an interrupt just releases it.
    EventQueue.invokeLater(() -> { try { held.await(); } catch (InterruptedException e) { } });
    Main.main(new String[0]);
    // find gives null if the window is not showing yet, and the listener line then fails.
    window = find(SplashWindow.class);
    window.stateLabel.addPropertyChangeListener("text", e -> seen.add(e.getNewValue() + ":" + window.isDisplayable()));
    held.countDown();
    app = Program.started();
  }

  @After
  public void disposeAll() throws Exception {
    Program.disposeWindows();
  }

  /**
   * Joins the texts of buttons and menu items only, skipping separators and other components, with
   * single spaces between them.
   */
  static String texts(Component[] items) {
    StringBuilder b = new StringBuilder();
    for (Component c : items)
      if (c instanceof AbstractButton) b.append(((AbstractButton) c).getText()).append(' ');
    return b.toString().trim();
  }

  /**
   * Returns the first showing window of the type, or null.
   */
  static <T> T find(Class<T> type) {
    for (Window w : Window.getWindows())
      if (type.isInstance(w) && w.isShowing()) return type.cast(w);
    return null;
  }

  @Test
  public void startBuildsMenusToolbarAndAttachesDocument() {
    JMenuBar bar = app.frame.getJMenuBar();
    List<String> menus = new ArrayList<>();
    for (int i = 0; i < bar.getMenuCount(); i++)
      menus.add(bar.getMenu(i).getText() + "(" + texts(bar.getMenu(i).getMenuComponents()) + ")");
    assertEquals("[文件(最近打开 退出), 卦例(起卦 保存), 工具(选项), 帮助(关于)]", menus.toString());
    Component north = ((BorderLayout) app.frame.getContentPane().getLayout())
        .getLayoutComponent(BorderLayout.PAGE_START);
    // The top component is a tool bar whose first child is the tool bar holding the action
    // buttons.
    JToolBar tools = (JToolBar) ((JToolBar) north).getComponent(0);
    assertEquals("起卦 保存", texts(tools.getComponents()));
    // The tool button must use the same Action object the model holds, not a copy.
    assertSame(app.getModel().getAction("manual"), ((JButton) tools.getComponent(0)).getAction());
    DivinationDocument doc = (DivinationDocument) app.getSelection();
    assertSame(app.frame, SwingUtilities.getWindowAncestor(doc));
    assertTrue(doc.isShowing() && app.frame.isShowing() && app.frame.isEnabled());
    assertEquals("先知六爻 0.2", app.frame.getTitle());
  }

  @Test
  public void startStatesReachStartupWindowWhichIsGoneOnceStarted() {
    // Every state must be shown in this order while the window is still displayable.
    assertEquals("[launch:true, init:true, start:true]", seen.toString());
    assertFalse(window.isDisplayable());
  }

  /** A settings page with a sub-page, beside the program's own. */
  public static class Page extends SettingsPage {
    @Override protected void buildUi() { }
    @Override public String getDescription() { return getClass().getSimpleName(); }
  }
  public static class SubPage extends Page { }

  @Test
  public void preferenceShowsSettingsWithGeneralPage() throws Exception {
    // After addNode the new page is the tree's last leaf, so the sub-page goes under it.
    app.getModel().addNode(Page.class);
    app.getModel().getTree().getLastLeaf().add(new DefaultMutableTreeNode(SubPage.class));
    EventQueue.invokeAndWait(() -> app.getModel().getAction("preference").actionPerformed(null));
    EventQueue.invokeAndWait(() -> { }); // display() shows the frame later
    SettingsFrame settings = find(SettingsFrame.class);
    assertNotNull(settings);
    // Content component 1 is the split pane, and its left side scrolls the page tree.
    JTree tree = (JTree) ((JScrollPane) ((JSplitPane) settings.getContentPane().getComponent(1))
        .getLeftComponent()).getViewport().getView();
    DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
    assertEquals("pages in the model's order, each sub-page built under its page", "[general, Page]",
        Collections.list(root.children()).toString());
    assertEquals("[SubPage]", Collections.list(root.getChildAt(1).children()).toString());
    // The first page is a LanguagePanel named general, and it is the page shown on the right when
    // the frame opens.
    Object page = ((DefaultMutableTreeNode) root.getChildAt(0)).getUserObject();
    assertTrue(page instanceof LanguagePanel);
    assertEquals("general", page.toString());
    assertSame(page, settings.rightScroll.getViewport().getView());
  }

  @Test
  public void aboutShowsAboutPanel() throws Exception {
    EventQueue.invokeAndWait(() -> app.getModel().getAction("about").actionPerformed(null));
    AboutPanel about = find(AboutPanel.class);
    assertNotNull(about);
    // The panel must be owned by the main frame.
    assertSame(app.frame, about.getOwner());
  }
}
