/*
 * Runs the transformation on an empty in-memory repository and compares the model dump and the
 * debug.txt trace line by line, then drives the indent helper directly by setting the level in the
 * shared globals.
 */
package lv.lu.mii.mola.transf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import lv.lu.mii.lx.repository.InMemoryLxModelRepository;
import org.junit.Test;

public class p2_1_2Test {
	@Test
	public void mainFunctionBuildsTheModelAndRestartsTheTrace() throws Exception {
		Path trace = Path.of("debug.txt");
		// Seeding the trace with an old line shows that the run overwrites the file: the expected
		// first line is the header, not this text.
		Files.writeString(trace, "an earlier run's trace\n");
		InMemoryLxModelRepository repo = new InMemoryLxModelRepository();

		new p2_1_2(repo).L0_Func__mainMOLAfunction();

		// IDs follow creation order (Greeting 1, GreetingMessage 2, Person 3), so the Greeting's
		// links name 3 and 2.
		assertEquals("1 helloworldext::Greeting attributes {} links {person=[3], greetingMessage=[2]}\n"
				+ "2 helloworldext::GreetingMessage attributes {text=Hello} links {}\n"
				+ "3 helloworldext::Person attributes {name=TTC Participants} links {}\n", repo.toString());
		List<String> lines = Files.readAllLines(trace);
		assertEquals(List.of(
				"##################This is MOLA transformation trace file#################################################",
				"Starting p2_1_2_p2_1_2 ... ", "PARAMETERS: ", "RULE  started ...", "\tPattern MATCHED. ",
				"\tCREATED: helloworldext::Greeting g=1", "\tCREATED: helloworldext::GreetingMessage gm=2",
				"\t\tASSIGNED: String text=Hello", "\tCREATED: helloworldext::Person p=3",
				"\t\tASSIGNED: String name=TTC Participants", "\tCREATED: g.person.p",
				"\tCREATED: g.greetingMessage.gm", "RULE ended.", "END statement  started ...",
				"END statement  ended."), lines.subList(0, lines.size() - 1));
		// The last line carries a duration that differs between runs, so only its prefix is
		// checked.
		assertTrue(lines.get(lines.size() - 1).startsWith("p2_1_2_p2_1_2 executed in "));
	}

	@Test
	public void resetIdentBuildsOneTabPerLevelAboveOne() throws Exception {
		p2_1_2 transformation = new p2_1_2(new InMemoryLxModelRepository());
		L0_GlobalVars globals = transformation.globalVars;
		// Level 3 gives a newline and two tabs; levels 1 and 0 give a bare newline.
		for (long level : new long[] { 3, 1, 0 }) {
			globals.elemVar___IDENTint_.val = level;
			transformation.L0_Func__resetIDENT();
			assertEquals(level == 3 ? "\n\t\t" : "\n", globals.elemVar___IDENTstr_.toString());
			assertEquals(level, globals.elemVar___IDENTint_.val);
		}
	}
}
