/*
 * Stand-in for the UID designer runtime's widget wrapper (com.cs.uid.renderer.java.components.ComponentWrapper),
 * written for this project over Swing: one generated widget, its properties set as text, its children,
 * its event listeners and, for a screen, the scope of the screen's Rhino script.
 */
package com.cs.uid.renderer.java.components;

import com.cs.uid.renderer.java.components.event.UIEvent;
import com.cs.uid.renderer.java.runtime.FocusControlPolicy;
import com.cs.uid.renderer.java.runtime.ScriptRunTime;
import com.cs.uid.renderer.java.runtime.UIRunTime;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Rectangle;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

public class ComponentWrapper {

	public Scriptable scope;

	protected Component component;
	/** Where children go: the component itself, or a window's content. */
	protected Container content;
	protected ComponentWrapper parent;
	protected final Map<String, String> properties = new HashMap<String, String>();
	private final Map<String, List<UIRunTime.EventAction>> listeners = new HashMap<String, List<UIRunTime.EventAction>>();
	private final Map<String, Object> namedObjects = new HashMap<String, Object>();
	private FocusControlPolicy focusControlPolicy;
	private boolean scriptBound;
	private String name;

	public ComponentWrapper() {
		this(new JPanel(null));
	}

	protected ComponentWrapper(Component component) {
		this.component = component;
		if (component instanceof JComponent)
			((JComponent) component).putClientProperty(ComponentWrapper.class, this);
		this.content = component instanceof Container ? (Container) component : null;
	}

	/** A widget of the given kind, or with "bean:.../Name.xml" the screen class "name", inited. */
	public static ComponentWrapper create(String kind) throws Exception {
		if (kind.startsWith("bean:")) {
			String file = kind.substring(5);
			file = file.substring(file.lastIndexOf('/') + 1);
			String cls = file.substring(0, file.lastIndexOf('.')).toLowerCase();
			ComponentWrapper bean = (ComponentWrapper) Class.forName(cls).getDeclaredConstructor().newInstance();
			bean.init();
			return bean;
		}
		switch (kind) {
		case "Label":
			return new TextWrapper(new JLabel());
		case "Edit":
			return new TextWrapper(new JTextField());
		case "Button":
			return new TextWrapper(new JButton());
		case "Menu":
			return new TextWrapper(new JMenu());
		case "MenuItem":
			return new TextWrapper(new JMenuItem());
		case "CheckBox":
			return new CheckBoxWrapper();
		case "Combo":
		case "LookupEdit":
			return new ComboWrapper();
		case "Panel":
		case "TabPage":
			return new ComponentWrapper();
		case "ScrollPane":
			return new ComponentWrapper(new JScrollPane());
		case "TabPanel":
			return new TabPanelWrapper();
		case "Table":
			return new TableWrapper();
		case "TableColumn":
			return new TableColumnWrapper();
		default:
			throw new IllegalArgumentException("Unknown component kind: " + kind);
		}
	}

	static int[] numbers(String text) {
		String[] parts = text.split(",");
		int[] n = new int[parts.length];
		for (int i = 0; i < parts.length; i++)
			n[i] = Integer.parseInt(parts[i].trim());
		return n;
	}

	/** "&" in a designer text stands for a line break. */
	static String lines(String text) {
		return text != null && text.indexOf('&') >= 0 ? "<html>" + text.replace("&", "<br>") + "</html>" : text;
	}

	public void setPropertyAsText(String property, String value) {
		properties.put(property, value);
		switch (property) {
		case "bounds": {
			int[] n = numbers(value);
			component.setBounds(n[0], n[1], n[2], n[3]);
			break;
		}
		case "size": {
			int[] n = numbers(value);
			component.setSize(n[0], n[1]);
			break;
		}
		case "background":
		case "foreground": {
			int[] n = numbers(value);
			if (property.equals("background"))
				setBackground(new Color(n[0], n[1], n[2]));
			else
				component.setForeground(new Color(n[0], n[1], n[2]));
			break;
		}
		case "font": {
			String[] f = value.split(",");
			int style = f[1].contains("bold") ? Font.BOLD : f[1].contains("italic") ? Font.ITALIC : Font.PLAIN;
			component.setFont(new Font(f[0], style, Integer.parseInt(f[2].trim())));
			break;
		}
		case "visible":
			setVisible(Boolean.parseBoolean(value));
			break;
		default:
		}
	}

	public Object getProperty(String property) {
		return properties.get(property);
	}

	public void setProperty(String property, Object value) {
		setPropertyAsText(property, value == null ? "" : value.toString());
	}

	public void setName(String name) {
		this.name = name;
		component.setName(name);
	}

	public String getName() {
		return name;
	}

	public void prepared() {
	}

	public void addChild(ComponentWrapper child) {
		child.parent = this;
		if (component instanceof JScrollPane)
			((JScrollPane) component).setViewportView(child.component);
		else
			content.add(child.component);
	}

	public ComponentWrapper getParent() {
		return parent;
	}

	public Component getComponent() {
		return component;
	}

	public void addUIEventListener(String event, UIRunTime.EventAction action) {
		List<UIRunTime.EventAction> list = listeners.get(event);
		if (list == null)
			listeners.put(event, list = new ArrayList<UIRunTime.EventAction>());
		list.add(action);
	}

	/** Hands the event to this widget's listeners for its name. */
	public void fire(String event, UIEvent e) {
		List<UIRunTime.EventAction> list = listeners.get(event);
		if (list != null)
			for (UIRunTime.EventAction a : new ArrayList<UIRunTime.EventAction>(list))
				a.fire(e);
	}

	public void fireUserEvent(String event) {
		fire(event, new UIEvent(this));
	}

	public void init() throws Exception {
		scope = ScriptRunTime.newScope(this);
	}

	/** The generated screens' base location; nothing here loads from it. */
	public void setURL(URL url) {
	}

	public void setInited() {
	}

	public void scriptBound() {
		scriptBound = true;
	}

	public boolean isScriptBound() {
		return scriptBound;
	}

	public FocusControlPolicy getFocusControlPolicy() {
		if (focusControlPolicy == null) {
			focusControlPolicy = new FocusControlPolicy();
			if (content instanceof JComponent) {
				((JComponent) content).setFocusTraversalPolicy(focusControlPolicy);
				((JComponent) content).setFocusTraversalPolicyProvider(true);
			}
		}
		return focusControlPolicy;
	}

	/** The script's function of that name, or null. */
	public Object findScriptFunction(String function) {
		Object f = scope == null ? null : scope.get(function, scope);
		return f instanceof Function ? f : null;
	}

	public Object executeScriptFunction(String function, Object[] args) throws Exception {
		Object f = findScriptFunction(function);
		if (f == null)
			throw new IllegalArgumentException(getClass().getName() + " has no script function " + function);
		return ScriptRunTime.call(scope, (Function) f, args);
	}

	public void bindNamedObject(String objectName, Object object) {
		namedObjects.put(objectName, object);
	}

	public Object getNamedObject(String objectName) {
		return namedObjects.get(objectName);
	}

	public void msgBox(String message) {
		JOptionPane.showMessageDialog(component, lines(message));
	}

	public void showMessageBox(String message) {
		msgBox(message);
	}

	public boolean confirm(String message) {
		return JOptionPane.showConfirmDialog(component, lines(message), "", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}

	public void focus() {
		component.requestFocusInWindow();
	}

	public Rectangle getBounds() {
		return component.getBounds();
	}

	public void setBounds(Rectangle r) {
		component.setBounds(r);
	}

	public boolean isVisible() {
		return component.isVisible();
	}

	public void setVisible(boolean visible) {
		component.setVisible(visible);
	}

	public boolean isEnabled() {
		return component.isEnabled();
	}

	public void setEnabled(boolean enabled) {
		component.setEnabled(enabled);
	}

	public Color getBackground() {
		return component.getBackground();
	}

	public void setBackground(Color c) {
		component.setBackground(c);
	}
}
