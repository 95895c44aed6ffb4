/*
 * Each test writes an input file, runs Gurobisalo's main with System.out captured, then checks the
 * printed text and, for valid input, the lines of /tmp/result.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

// Gurobisalo reads /tmp/data and writes /tmp/result: these tests overwrite both.
class GurobisaloTest {

  private static final Path DATA = Path.of("/tmp/data");

  private static String runMain() {
    PrintStream stdout = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // Autoflush pushes every print through to the buffer before it is read.
    System.setOut(new PrintStream(buffer, true));
    try {
      Gurobisalo.main(new String[0]);
    } finally {
      // Restoring in finally keeps later tests printing to the console even if main throws.
      System.setOut(stdout);
    }
    return buffer.toString();
  }

  // A alone is the costliest, but B and C together are worth more.
  @Test
  void schedulesTheCostliestSetOfElements() throws Exception {
    Files.write(DATA, List.of("3", "index;name;cost;capacity",
        "0;A;50;2", "1;B;30;1", "2;C;30;1", "----------",
        "0;1;1", "0;1;2", "1;1;1", "2;1;2"));

    String printed = runMain();

    // 60.0 is B's cost 30 plus C's 30, which beats A's 50.
    assertTrue(printed.contains("OOOOOOOOO 60.0"), printed);
    List<String> result = Files.readAllLines(Path.of("/tmp/result"));
    // Two scheduled rows and 38 all-zero rows come before the separator and the totals row.
    assertEquals(42, result.size());
    assertEquals("1;1;0.0;1.0;0.0", result.get(0));
    assertEquals("1;2;0.0;0.0;1.0", result.get(1));
    for (String row : result.subList(2, 40)) {
      assertTrue(row.endsWith(";0.0;0.0;0.0"), row);
    }
    assertEquals("----------", result.get(40));
    assertEquals("0.0;1.0;1.0", result.get(41));
  }

  @Test
  void missingDataPrintsIoError() throws Exception {
    Files.deleteIfExists(DATA);

    assertTrue(runMain().contains("IO Error"));
  }
}
