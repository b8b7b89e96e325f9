/*
 * STAND-IN for autoitx4java.AutoItX (de.openkeyword:autoit), which drives Windows through AutoIt
 * over COM and cannot run off Windows. The pom compiles this file in its place on any other OS.
 * It has only the members the project calls, with the wrapper's signatures. run, sleep and
 * winClose of a window that run opened are real; the desktop itself is an in-memory table of
 * windows and their controls, which the host (a test, or a try) fills through addWindow. The
 * window and control calls act on that table with AutoIt's matching rules, and a call on a window
 * or control that is not there returns what AutoIt returns then (false, "", 0).
 */
package autoitx4java;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AutoItX {

	static class Window {
		String title, className;
		boolean enabled = true, minimized;
		Process process;
		final List<Map<String, String>> controls = new ArrayList<Map<String, String>>();
		Map<String, String> focus;
	}

	static final List<Window> windows = new CopyOnWriteArrayList<Window>();
	static Window active;
	final Map<String, String> options = new HashMap<String, String>();

	/**
	 * The host opens a window: each control is a spec of PROP:value pairs such as
	 * "CLASS:ComboBox; ID:3; ITEMS:red|green|blue; SELECTED:0", "CLASS:Button; TEXT:OK; ENABLED:0".
	 * The new window becomes the active one; its first control has the focus.
	 */
	public static void addWindow(String title, String className, String... controls) {
		Window w = new Window();
		w.title = title;
		w.className = className;
		for (String spec : controls) {
			Map<String, String> c = parse(spec);
			int instance = 1;
			for (Map<String, String> other : w.controls)
				if (other.get("CLASS").equalsIgnoreCase(c.get("CLASS")))
					instance++;
			c.put("INSTANCE", "" + instance);
			if (c.containsKey("ITEMS") && c.containsKey("SELECTED"))
				c.put("TEXT", items(c)[Integer.parseInt(c.get("SELECTED"))]);
			w.controls.add(c);
		}
		w.focus = w.controls.isEmpty() ? null : w.controls.get(0);
		windows.add(w);
		active = w;
	}

	/** "[CLASS:Edit; NAME:x]" or "CLASS:Edit; NAME:x" into upper-cased properties and values. */
	static Map<String, String> parse(String spec) {
		Map<String, String> props = new LinkedHashMap<String, String>();
		spec = spec.trim();
		if (spec.startsWith("[") && spec.endsWith("]"))
			spec = spec.substring(1, spec.length() - 1);
		for (String pair : spec.split(";")) {
			int colon = pair.indexOf(':');
			if (colon > 0)
				props.put(pair.substring(0, colon).trim().toUpperCase(), pair.substring(colon + 1).trim());
		}
		if (!props.containsKey("TEXT"))
			props.put("TEXT", "");
		return props;
	}

	static String[] items(Map<String, String> control) {
		return control.containsKey("ITEMS") ? control.get("ITEMS").split("\\|") : new String[0];
	}

	/**
	 * "" and "[ACTIVE]" the active window, "[CLASS:x]" by class, else a title prefix. Windows of
	 * programs that have ended are gone; when the active one is gone, the newest one left is active.
	 */
	static Window window(String title) {
		for (Window w : windows)
			if (w.process != null && !w.process.isAlive())
				windows.remove(w);
		if (!windows.contains(active))
			active = windows.isEmpty() ? null : windows.get(windows.size() - 1);
		if (title.isEmpty() || title.equalsIgnoreCase("[ACTIVE]"))
			return active;
		for (Window w : windows) {
			if (title.startsWith("[")) {
				Map<String, String> props = parse(title);
				if (props.containsKey("CLASS") ? props.get("CLASS").equalsIgnoreCase(w.className)
						: props.containsKey("TITLE") && w.title.startsWith(props.get("TITLE")))
					return w;
			} else if (w.title.startsWith(title))
				return w;
		}
		return null;
	}

	/** "" the focused control, else the first control whose given properties all match. */
	static Map<String, String> control(String title, String control) {
		Window w = window(title);
		if (w == null)
			return null;
		if (control.trim().isEmpty())
			return w.focus;
		Map<String, String> wanted = parse(control);
		if (wanted.get("TEXT").isEmpty())
			wanted.remove("TEXT");
		for (Map<String, String> c : w.controls) {
			boolean match = true;
			for (Map.Entry<String, String> e : wanted.entrySet())
				match &= e.getValue().equalsIgnoreCase(c.get(e.getKey()));
			if (match)
				return c;
		}
		return null;
	}

	public String setOption(String option, String value) {
		String old = options.put(option, value);
		return old == null ? "" : old;
	}

	/** Starts the command line in dir; its window, titled after the program, becomes active. */
	public int run(String command, String dir, int flag) {
		try {
			String[] words = command.trim().split("\\s+");
			ProcessBuilder builder = new ProcessBuilder(words).inheritIO();
			if (!dir.isEmpty())
				builder.directory(new File(dir));
			Process process = builder.start();
			addWindow(new File(words[0]).getName(), "");
			active.process = process;
			return (int) (long) (Long) Process.class.getMethod("pid").invoke(process);
		} catch (Exception ex) {
			return 0;
		}
	}

	public int run(String command) {
		return run(command, "", 1);
	}

	public void sleep(int milliseconds) {
		try {
			Thread.sleep(milliseconds);
		} catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
		}
	}

	/** Waits up to timeout seconds for the window to be the active one. */
	public boolean winWaitActive(String title, String text, int timeout) {
		long end = System.currentTimeMillis() + timeout * 1000L;
		while (true) {
			Window w = window(title);
			if (w != null && w == active)
				return true;
			if (System.currentTimeMillis() >= end)
				return false;
			sleep(100);
		}
	}

	/** Without a timeout only what is open now can match: nothing else opens windows here. */
	public boolean winWaitActive(String title, String text) {
		return winWaitActive(title, text, 0);
	}

	public boolean winExists(String title) {
		return window(title) != null;
	}

	public String winGetTitle(String title) {
		Window w = window(title);
		return w == null ? "" : w.title;
	}

	/** The texts of the window's controls, one a line. */
	public String winGetText(String title) {
		Window w = window(title);
		StringBuilder text = new StringBuilder();
		if (w != null)
			for (Map<String, String> c : w.controls)
				if (c.get("TEXT").length() > 0)
					text.append(c.get("TEXT")).append('\n');
		return text.toString();
	}

	/** Bits: 1 exists, 2 visible, 4 enabled, 8 active, 16 minimized; 0 when not there. */
	public int winGetState(String title) {
		Window w = window(title);
		if (w == null)
			return 0;
		return 1 | (w.minimized ? 16 : 2) | (w.enabled ? 4 : 0) | (w == active ? 8 : 0);
	}

	public void winActivate(String title) {
		Window w = window(title);
		if (w != null) {
			w.minimized = false;
			active = w;
		}
	}

	/** Closes the window, ending a program that run started. */
	public void winClose(String title) {
		Window w = window(title);
		if (w != null) {
			windows.remove(w);
			if (w.process != null)
				w.process.destroy();
		}
	}

	public boolean controlCommandIsEnabled(String title, String text, String control) {
		Map<String, String> c = control(title, control);
		return c != null && !"0".equals(c.get("ENABLED"));
	}

	public boolean ControlSetText(String title, String text, String control, String newText) {
		Map<String, String> c = control(title, control);
		if (c != null)
			c.put("TEXT", newText);
		return c != null;
	}

	public String controlGetText(String title, String text, String control) {
		Map<String, String> c = control(title, control);
		return c == null ? "" : c.get("TEXT");
	}

	public boolean controlFocus(String title, String text, String control) {
		Map<String, String> c = control(title, control);
		if (c != null)
			window(title).focus = c;
		return c != null;
	}

	public boolean controlClick(String title, String text, String control) {
		return controlFocus(title, text, control);
	}

	public boolean controlClick(String title, String text, String control, String button) {
		return controlFocus(title, text, control);
	}

	/** The focused control as class and instance, e.g. "Edit1"; "" when none. */
	public String controlGetFocus(String title) {
		Window w = window(title);
		return w == null || w.focus == null ? "" : w.focus.get("CLASS") + w.focus.get("INSTANCE");
	}

	public void controlTreeViewSelect(String title, String text, String control, String item) {
		Map<String, String> c = control(title, control);
		if (c != null && Arrays.asList(items(c)).contains(item))
			c.put("TEXT", item);
	}

	public boolean controlSend(String title, String text, String control, String keys) {
		return controlSend(title, text, control, keys, false);
	}

	/**
	 * Applies keys to the control: text is typed; unless raw, ^ ! # make the next key a shortcut
	 * (nothing typed), + shifts it, and {KEY} or {KEY n} is a named key: BACKSPACE, DOWN
	 * and UP (RIGHT and LEFT) move a list's selection, TAB moves the focus, ENTER, SPACE, or a
	 * literal character such as {+}.
	 */
	public boolean controlSend(String title, String text, String control, String keys, boolean raw) {
		Map<String, String> c = control(title, control);
		if (c == null)
			return false;
		if (raw) {
			c.put("TEXT", c.get("TEXT") + keys);
			return true;
		}
		boolean shortcut = false, shift = false;
		for (int i = 0; i < keys.length(); i++) {
			char ch = keys.charAt(i);
			String key;
			int times = 1;
			if ("^!#".indexOf(ch) >= 0) {
				shortcut = true;
				continue;
			} else if (ch == '+') {
				shift = true;
				continue;
			} else if (ch == '{' && keys.indexOf('}', i + 2) > 0) {
				int close = keys.indexOf('}', i + 2);
				String[] named = keys.substring(i + 1, close).trim().split("\\s+");
				key = named[0];
				if (named.length > 1)
					times = Integer.parseInt(named[1]);
				i = close;
			} else
				key = String.valueOf(ch);
			for (int n = 0; n < times && !shortcut; n++)
				c = press(title, c, key, shift);
			shortcut = shift = false;
		}
		return true;
	}

	Map<String, String> press(String title, Map<String, String> c, String key, boolean shift) {
		String current = c.get("TEXT");
		String[] items = items(c);
		int selected = c.containsKey("SELECTED") ? Integer.parseInt(c.get("SELECTED")) : -1;
		if (key.equalsIgnoreCase("BACKSPACE") || key.equalsIgnoreCase("BS")) {
			if (current.length() > 0)
				c.put("TEXT", current.substring(0, current.length() - 1));
		} else if ((key.equalsIgnoreCase("DOWN") || key.equalsIgnoreCase("RIGHT")) && items.length > 0) {
			select(c, items, Math.min(selected + 1, items.length - 1));
		} else if ((key.equalsIgnoreCase("UP") || key.equalsIgnoreCase("LEFT")) && items.length > 0) {
			select(c, items, Math.max(selected - 1, 0));
		} else if (key.equalsIgnoreCase("TAB")) {
			Window w = window(title);
			c = w.controls.get((w.controls.indexOf(c) + 1) % w.controls.size());
			w.focus = c;
		} else if (key.equalsIgnoreCase("SPACE")) {
			c.put("TEXT", current + " ");
		} else if (key.length() == 1) {
			c.put("TEXT", current + (shift ? key.toUpperCase() : key));
		}
		return c;
	}

	static void select(Map<String, String> c, String[] items, int index) {
		c.put("SELECTED", "" + index);
		c.put("TEXT", items[index]);
	}
}
