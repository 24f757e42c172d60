// Stands in for the platform running the operator on a user's CSV file.
import com.valdarex.tempo.mine.cloud.statistics.groupstatistics.behavior.GroupStatisticsBehavior
import com.valdarex.tempo.mine.operator.Execution
import com.valdarex.tempo.mine.operator.datameta.MineDataSet
import org.apache.spark.sql.SparkSession

object RunGroupStatistics extends App {
  val spark = SparkSession.builder.master("local").getOrCreate()
  val operator = new GroupStatisticsBehavior
  operator.setPortValue("exa", new MineDataSet(spark.read.option("header", true).option("inferSchema", true).csv(args(0))))
  val group, aggregation = new java.util.LinkedHashMap[String, String]
  for (column <- args.drop(2)) group.put(column, column)
  for (Array(column, function) <- args(1).split(",").map(_.split(":"))) aggregation.put(column, function)
  operator.params.put("group", group)
  operator.params.put("aggregation", aggregation)
  operator.execute(new Execution)
  spark.stop()
}
