/*
 * Checks the group statistics operator's printed result on a small CSV, and the error it raises
 * when no input dataset is set.
 */
import com.valdarex.tempo.mine.cloud.statistics.groupstatistics.behavior.GroupStatisticsBehavior
import com.valdarex.tempo.mine.operator.Execution
import org.junit.Assert._
import org.junit.Test

class GroupStatisticsTest {
  @Test def groupsAggregatesAndSorts(): Unit = {
    val file = java.nio.file.Files.createTempFile("sales", ".csv")
    java.nio.file.Files.write(file, "region,amount\nwest,5\neast,1\nwest,2\nnorth,4".getBytes)
    val out = new java.io.ByteArrayOutputStream
    Console.withOut(out)(RunGroupStatistics.main(Array(file.toString, "amount:sum", "region")))
    // Spaces and non-row lines are dropped so that column padding and table borders don't affect
    // the comparison.
    val rows = out.toString.replace(" ", "").split("\n").filter(_.startsWith("|")).mkString
    // West's amounts 5 and 2 sum to 7, and the groups are expected in alphabetical order.
    assertEquals("|region|sum(amount)||east|1||north|4||west|7|", rows)
  }

  @Test def missingInputThrows(): Unit = {
    val error = assertThrows(classOf[Exception], () => new GroupStatisticsBehavior().execute(new Execution))
    assertEquals("the value of exa port    is null", error.getMessage)
  }
}
