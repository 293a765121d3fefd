/*
 * Settings page with country and language combo boxes. The constructor only lays out the
 * components with placeholder texts. buildUi later applies localized labels and fills both combos
 * from the platform's available locales, selecting the entry for the default locale. Both combos
 * share one index per locale, so entry i in each describes the same locale, and a padding panel
 * below fills the rest of the page.
 */
package unnamed;

import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LanguagePanel extends SettingsPage {

	private JComboBox countryCombo;
	private JLabel countryLabel;
	private JPanel countryPanel;
	private JPanel layoutPanel;
	private JComboBox languageCombo;
	private JLabel languageLabel;

	public LanguagePanel() {
		super();

		this.countryPanel = new JPanel();
		this.countryLabel = new JLabel();
		this.countryCombo = new JComboBox();
		this.languageLabel = new JLabel();
		this.languageCombo = new JComboBox();
		this.layoutPanel = new JPanel();

		this.setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		this.countryPanel.setBorder(BorderFactory.createTitledBorder("Language"));
		this.countryLabel.setText("jLabel1");
		this.countryPanel.add(this.countryLabel);
		this.countryPanel.add(this.countryCombo);
		this.languageLabel.setText("Lanugage");
		this.countryPanel.add(this.languageLabel);
		this.countryPanel.add(this.languageCombo);
		this.add(this.countryPanel);

		final GroupLayout layoutPanelLayout = new GroupLayout(this.layoutPanel);
		this.layoutPanel.setLayout(layoutPanelLayout);
		// These gaps give the padding panel a preferred size of 400 by 243 that can stretch
		// without limit.
		layoutPanelLayout.setHorizontalGroup(layoutPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 400, Short.MAX_VALUE));
		layoutPanelLayout.setVerticalGroup(layoutPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 243, Short.MAX_VALUE));
		this.add(this.layoutPanel);

	}

	@Override
	protected final void buildUi() {
		final Labels labels = Labels.get("org.zhiwu.app.Labels", this.getLocale());
		labels.apply(this.languageLabel, "language");
		labels.apply(this.countryLabel, "country");

		// If no available locale equals the default one, index 0 stays selected in both combos.
		final Locale[] locales = Locale.getAvailableLocales();
		final String[] countries = new String[locales.length];
		final String[] languages = new String[locales.length];
		final Locale defaultLocale = Locale.getDefault();
		int defaultIndex = 0;

		// Names come from the default display locale and may repeat, since many locales share one
		// language name, and a locale with no country gives an empty country entry.
		for (int i = 0, len = locales.length; i < len; i++) {
			countries[i] = locales[i].getDisplayCountry();
			languages[i] = locales[i].getDisplayLanguage();

			if (defaultLocale.equals(locales[i])) {
				defaultIndex = i;
			}
		}
		this.languageCombo.setModel(new DefaultComboBoxModel(languages));
		this.countryCombo.setModel(new DefaultComboBoxModel(countries));
		this.languageCombo.setSelectedIndex(defaultIndex);
		this.countryCombo.setSelectedIndex(defaultIndex);
	}

	@Override
	public final String getDescription() {
		return "general";
	}
}
