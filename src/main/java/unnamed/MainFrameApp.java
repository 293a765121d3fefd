/*
 * JFrame-based application. The constructor tries the system look and feel, and init creates the
 * frame after the base init, so its title and locale come from the model and the bundle, then
 * registers a LanguagePanel node. start first lets the base attach the document to the content
 * pane, then builds the menu bar (file with recent files and exit, the model's menus, tool with
 * preference, and help), adds the model's toolbars and shows the frame. A RecentFilesListener is
 * registered together with the open-recent menu it works on.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * 主框架应用程序
 */
public class MainFrameApp extends BaseApp {
  private List recentFiles = new LinkedList();
  protected JFrame frame;

  /**
   * constructor.,set native look and feel
   */
  public MainFrameApp() {
    // If the system look and feel cannot be set, the failure is ignored and the current look and
    // feel stays.
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (ClassNotFoundException e) {
    } catch (InstantiationException e) {
    } catch (IllegalAccessException e) {
    } catch (UnsupportedLookAndFeelException e) {
    }// skip
    // This guarantees that the key maps to a string rather than null.
    if (UIManager.getString("OptionPane.css") == null)
      UIManager.put("OptionPane.css", "");
  }

  /**
   * Only a menu that already has items is rebuilt: its last item is kept, one entry per recent
   * file is added, a separator follows when there are any, and the kept item goes back at the end.
   * The new, empty menu built in start is left untouched.
   */
  void fillRecentMenu(JMenu aMenu) {
    if (aMenu.getItemCount() > 0) {
      JMenuItem exit = aMenu.getItem(aMenu.getItemCount() - 1);
      aMenu.removeAll();
      for (Iterator it = Collections.unmodifiableList(recentFiles).iterator(); it
          .hasNext();) {
        File file = (File) it.next();
        RecentFileAction action = new RecentFileAction(this, file);
        aMenu.add(action);
      }
      if (Collections.unmodifiableList(recentFiles).size() > 0)
        aMenu.addSeparator();
      aMenu.add(exit);
    }
  }

  protected JMenu createHelpMenu() {
    // help menu
    Labels labels = Labels.get("org.zhiwu.app.Labels", getLocale());
    JMenu menu = new JMenu();
    labels.apply(menu, "help");
    menu.addSeparator();
    return menu;
  }

  private void addToolBar() {
    // Without a model no toolbar is built.
    if (getModel() == null)
      return;

    JToolBar toolBar = new JToolBar();
    toolBar.setFloatable(false);
    List toolbars = getModel().createToolbars(getSelection());
    for (Iterator it = toolbars.iterator(); it.hasNext();) {
      JToolBar tool = (JToolBar) it.next();
      toolBar.add(tool);
    }
    // The toolbar goes at the top of the content pane, while attach adds the document with no
    // constraint, which puts it in the centre of the frame's default BorderLayout.
    frame.getContentPane().add(toolBar, BorderLayout.PAGE_START);
  }

  @Override
  public final Container getContainer() {
    return frame.getContentPane();
  }

  @Override
  public final Window getWindow() {
    return frame;
  }

  @Override
  public final void init() {
    super.init();
    frame = new JFrame(getTitle());
    // closing is handled by the window listener
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

    frame.setLocale(getLocale());
    frame.setIconImage(getIcon());
    frame.addWindowListener(new WindowCloseListener(this));
    frame.setContentPane(frame.getContentPane());

    model.addNode(LanguagePanel.class);
  }

  protected Image getIcon() {
    // The default is no icon; subclasses can override this to supply one.
    return null;
  }

  /**
   * The frame must exist before this runs, so init has to come first; launch guarantees that
   * order.
   */
  @Override
  public void start() {
    // init must already have created the frame, because the base start adds the document to the
    // frame's content pane through getContainer.
    super.start();
    JMenuBar menuBar = new JMenuBar();
    Labels labels = Labels.get("org.zhiwu.app.Labels", getLocale());
    JMenu file = new JMenu();
    labels.apply(file, "file");

    JMenu recentFilesMenu = new JMenu();
    labels.apply(recentFilesMenu, "openRecent");
    fillRecentMenu(recentFilesMenu);
    file.add(recentFilesMenu);
    addListener(new RecentFilesListener(this, recentFilesMenu));
    file.add(model.getAction("exit"));
    menuBar.add(file);

    List menus = getModel().createMenus();
    for (Iterator it = menus.iterator(); it.hasNext();) {
      JMenu menu = (JMenu) it.next();
      menuBar.add(menu);
    }

    labels = Labels.get("org.zhiwu.app.Labels", getLocale());
    JMenu tool = new JMenu();
    labels.apply(tool, "tool");
    tool.add(model.getAction("preference"));
    menuBar.add(tool);
    menuBar.add(createHelpMenu());

    frame.setJMenuBar(menuBar);
    addToolBar();
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    // put near to center
    this.frame.setSize(screen.width / 2, screen.height / 2);
    // On a 1920x1080 screen the size is 960x540 and the location is (480, 180). pack then resizes
    // the frame to its preferred size and keeps that location.
    this.frame.setLocation((screen.width - this.frame.getSize().width) / 2,
        (screen.height - this.frame.getSize().height) / 3);
    this.frame.setVisible(true);
    this.frame.toFront();
    this.frame.pack();

  }

  @Override
  public final void toFront() {
    frame.toFront();
  }

}
