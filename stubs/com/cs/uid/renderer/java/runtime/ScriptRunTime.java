/*
 * Stand-in for the UID designer runtime's script support (com.cs.uid.renderer.java.runtime.ScriptRunTime),
 * written for this project over Rhino 1.5: it decodes and compiles a screen's script and runs it in the
 * screen's own scope.
 */
package com.cs.uid.renderer.java.runtime;

import com.cs.uid.renderer.java.components.ComponentWrapper;

import java.io.StringReader;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.ImporterTopLevel;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.WrapFactory;
import org.mozilla.javascript.Wrapper;

public class ScriptRunTime {

	private static final Deque<Object> elements = new ArrayDeque<Object>();

	private static final Pattern ENTITY = Pattern.compile("&#(\\d+);");

	/** Shown to every script: a wrapper, then its own script's variables and functions. */
	private static final WrapFactory VIEWS = new WrapFactory() {
		public Object wrap(Context cx, Scriptable scope, Object obj, Class staticType) {
			if (obj instanceof ComponentWrapper)
				return new WrapperView(scope, (ComponentWrapper) obj);
			return super.wrap(cx, scope, obj, staticType);
		}
	};

	/** The standard objects with java.lang imported, behind every screen's scope. */
	private static Scriptable standard;

	public static URL urlFromString(String url) throws Exception {
		return new URL(url);
	}

	public static void pushSE(Object element) {
		elements.push(element);
	}

	public static void popSE() {
		elements.pop();
	}

	public static Context enter() {
		Context cx = Context.enter();
		cx.setOptimizationLevel(-1);
		cx.setWrapFactory(VIEWS);
		return cx;
	}

	public static Script compileScript(String code, String name) throws Exception {
		Matcher m = ENTITY.matcher(code);
		StringBuffer text = new StringBuffer();
		while (m.find())
			m.appendReplacement(text, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1)))));
		m.appendTail(text);
		Context cx = enter();
		try {
			return cx.compileReader(null, new StringReader(text.toString()), name, 1, null);
		} finally {
			Context.exit();
		}
	}

	public static void initScript(ComponentWrapper wrapper, Scriptable scope, Script script) throws Exception {
		Context cx = enter();
		try {
			script.exec(cx, scope);
			wrapper.scriptBound();
		} finally {
			Context.exit();
		}
	}

	/** A new global scope for the script of the given wrapper. */
	public static Scriptable newScope(ComponentWrapper wrapper) {
		Context cx = enter();
		try {
			if (standard == null) {
				standard = new ImporterTopLevel(cx);
				cx.evaluateString(standard, "importPackage(java.lang)", "runtime", 1, null);
			}
			WrapperScope scope = new WrapperScope(wrapper);
			scope.setPrototype(standard);
			return scope;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			Context.exit();
		}
	}

	/** Calls a script function in the given scope; Java values go in wrapped, and come out unwrapped. */
	public static Object call(Scriptable scope, Function f, Object[] args) throws Exception {
		Context cx = enter();
		try {
			Object[] in = new Object[args == null ? 0 : args.length];
			for (int i = 0; i < in.length; i++) {
				Object a = args[i];
				in[i] = (a == null || a instanceof String || a instanceof Number || a instanceof Boolean) ? a
						: cx.getWrapFactory().wrap(cx, scope, a, null);
			}
			Object r = f.call(cx, scope, scope, in);
			if (r instanceof Wrapper)
				return ((Wrapper) r).unwrap();
			return r == org.mozilla.javascript.Undefined.instance ? null : r;
		} finally {
			Context.exit();
		}
	}

	/**
	 * A screen's global scope: its own variables and functions, then the wrapper's Java members (read
	 * and write), then the standard objects. Passed to Java, it is the wrapper.
	 */
	static class WrapperScope extends ScriptableObject implements Wrapper {
		private final ComponentWrapper wrapper;
		private final NativeJavaObject java;

		WrapperScope(ComponentWrapper wrapper) {
			this.wrapper = wrapper;
			this.java = new NativeJavaObject(standard, wrapper, wrapper.getClass());
		}

		public String getClassName() {
			return "global";
		}

		public Object unwrap() {
			return wrapper;
		}

		public boolean has(String name, Scriptable start) {
			return super.has(name, start) || java.has(name, start);
		}

		public Object get(String name, Scriptable start) {
			if (super.has(name, start))
				return super.get(name, start);
			return java.has(name, start) ? java.get(name, start) : NOT_FOUND;
		}

		public void put(String name, Scriptable start, Object value) {
			if (!super.has(name, start) && java.has(name, start) && !(java.get(name, start) instanceof Function))
				java.put(name, start, value);
			else
				super.put(name, start, value);
		}
	}

	/** How another script sees a wrapper: its Java members, then its script's variables and functions. */
	static class WrapperView extends NativeJavaObject {
		WrapperView(Scriptable scope, ComponentWrapper wrapper) {
			super(scope, wrapper, wrapper.getClass());
		}

		private Scriptable script() {
			return ((ComponentWrapper) javaObject).scope;
		}

		public boolean has(String name, Scriptable start) {
			return super.has(name, start) || (script() != null && script().has(name, script()));
		}

		public Object get(String name, Scriptable start) {
			Object r = super.get(name, start);
			if (r == NOT_FOUND && script() != null)
				r = script().get(name, script());
			return r;
		}

		public void put(String name, Scriptable start, Object value) {
			if (!super.has(name, start) && script() != null && script().has(name, script()))
				script().put(name, script(), value);
			else
				super.put(name, start, value);
		}
	}
}
