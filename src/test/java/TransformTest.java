/*
 * Tests that write an input file in a temporary folder, run main.main with input and output paths,
 * and compare the whole output text. Together they expect markers such as "-", ">", "2." and "o"
 * to become "*" bullets, continuation lines joined with single spaces, and blank lines dropped.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TransformTest {
	/**
	 * A fresh folder for each test, so each test can create in.txt anew.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void turnsBulletsIntoList() throws Exception {
		File in = dir.newFile("in.txt");
		File out = new File(dir.getRoot(), "out.txt");
		Files.writeString(in.toPath(), "Title\n- a \n  and  b\n> c\n\n2. d\n   o e\n");
		main.main(new String[] {in.getPath(), out.getPath()});
		// "- a " and "  and  b" join as "* a and b", with edge and inner spaces collapsed.
		assertEquals("Title\n* a and b\n* c\n* d\n* e\n", Files.readString(out.toPath()));
	}

	@Test
	public void manyContinuationLinesAreJoined() throws Exception {
		File in = dir.newFile("in.txt");
		File out = new File(dir.getRoot(), "out.txt");
		// Fifty thousand continuation lines check that joining holds on long input.
		Files.writeString(in.toPath(), "- a\n" + "b\n".repeat(50000));
		main.main(new String[] {in.getPath(), out.getPath()});
		assertEquals("* a" + " b".repeat(50000) + "\n", Files.readString(out.toPath()));
	}

	@Test
	public void missingInputGivesEmptyOutput() throws Exception {
		File out = new File(dir.getRoot(), "out.txt");
		main.main(new String[] {new File(dir.getRoot(), "none.txt").getPath(), out.getPath()});
		// Output must still be created, and empty, when the input path does not exist.
		assertEquals("", Files.readString(out.toPath()));
	}
}
