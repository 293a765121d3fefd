/*
 * Adds the manual and save actions to the base registry's exit, preference and about actions. It
 * puts both of the new actions in one chart menu and in one toolbar that cannot float.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JToolBar;

/**
 * The registry of this program: the chart menu and toolbar with casting and saving.
 */
public final class MainMenu extends ActionRegistry {

  @Override
  protected Action createAction(String key) {
    if (key.equals("manual")) {
      return new ManualAction(app);
    } else if (key.equals("save")) {
      return new SaveAction(app);
    }
    // Any other key goes to the base registry, which throws IllegalArgumentException for an
    // unknown key.
    return super.createAction(key);
  }

  @Override
  public List createMenus() {
    JMenu menu = new JMenu();
    Labels.get("org.divine.app.Labels", app.getLocale()).apply(menu, "chart");
    // getAction caches each action, so the menu and the toolbar share one instance and its enabled
    // state.
    menu.add(getAction("manual"));
    menu.add(getAction("save"));
    return Collections.singletonList(menu);
  }

  @Override
  public List createToolbars(Document document) {
    JToolBar toolBar = new JToolBar();
    toolBar.setFloatable(false);
    toolBar.add(getAction("manual"));
    toolBar.add(getAction("save"));
    return Collections.singletonList(toolBar);
  }
}
