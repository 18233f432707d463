// Stand-in for the runtime library's user functions: trace file writing, timers and instance IDs.
package lv.lu.mii.lx.transformation;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;
import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;
import lv.lu.mii.lx.runtime.L0_Var_2_Exception;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;

public class UserCodePlaceHolder {
	private final Map<Long, Long> timerStarts = new HashMap<>();
	private final Map<Long, Long> timerElapsed = new HashMap<>();

	public UserCodePlaceHolder(ILxModelRepository repo) {
	}

	/** Replaces the file's content with the text. */
	public void L0_Func_writeToFile(StringBuilder text, StringBuilder fileName) {
		write(text, fileName, StandardOpenOption.TRUNCATE_EXISTING);
	}

	/** Adds the text at the file's end as it is, with no newline of its own. */
	public void L0_Func_appendToFile(StringBuilder text, StringBuilder fileName) {
		write(text, fileName, StandardOpenOption.APPEND);
	}

	private void write(StringBuilder text, StringBuilder fileName, StandardOpenOption mode) {
		try {
			Files.writeString(Path.of(fileName.toString()), text, StandardOpenOption.CREATE, StandardOpenOption.WRITE, mode);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void L0_Func_startNthTimer(MutableLong n) {
		timerStarts.put(n.val, System.nanoTime());
	}

	public void L0_Func_stopNthTimer(MutableLong n) {
		timerElapsed.put(n.val, System.nanoTime() - timerStarts.get(n.val));
	}

	public String L0_Func_elapsedNthTimeString(MutableLong n) {
		return String.format("%.3f ms", timerElapsed.get(n.val) / 1e6);
	}

	public String L0_Func_GetInstanceID(L0_Var_2 var) throws L0_Var_2_Exception {
		return String.valueOf(var.heldObject());
	}
}
