package az.com.cybernet.avis.ebyn.bdp;

import com.cs.uid.renderer.java.components.ComponentWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The checks of one block or form, run in the order they were added: a bean's own kontrol, a widget
 * that must not be empty, a script function. control stops at the first refusal.
 */
public class EntityBag {

	/**
	 * One check; false refuses the block or form.
	 */
	private interface Check {
		boolean ok(ComponentWrapper parent) throws Exception;
	}

	private final List<Check> checks = new ArrayList<Check>();

	public static EntityBag eb() {
		return new EntityBag();
	}

	/** The bean's script kontrol(parent). */
	public void bc(final ComponentWrapper bean) {
		fc(bean, "kontrol");
	}

	/** The widget's text must not be empty: else the message names the label and the widget gets focus. */
	public void ec(final ComponentWrapper widget, final String label) {
		checks.add(new Check() {
			public boolean ok(ComponentWrapper parent) {
				Object text = widget.getProperty("text");
				// Whitespace-only text counts as empty.
				if (text != null && text.toString().trim().length() > 0)
					return true;
				parent.msgBox(label + " daxil edilməlidir.");
				widget.focus();
				return false;
			}
		});
	}

	/** The script function fn(parent) of the wrapper. */
	public void fc(final ComponentWrapper wrapper, final String fn) {
		checks.add(new Check() {
			public boolean ok(ComponentWrapper parent) throws Exception {
				// Only a Boolean true passes; null, undefined or any other result counts as a
				// refusal.
				return Boolean.TRUE.equals(wrapper.executeScriptFunction(fn, new Object[] { parent }));
			}
		});
	}

	/**
	 * Runs the checks in the order they were added, and the first false ends the run, so later
	 * checks never run. An empty bag passes. An exception from a check goes to the caller.
	 */
	public boolean control(ComponentWrapper parent) throws Exception {
		for (Check c : checks)
			if (!c.ok(parent))
				return false;
		return true;
	}
}
