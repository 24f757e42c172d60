package com.valdarex.tempo.mine.cloud.statistics.groupstatistics.behavior

import com.valdarex.tempo.mine.operator.Execution
import com.valdarex.tempo.mine.operator.datameta.MineDataSet
import com.valdarex.tempo.mine.operator.impl.AutoBehavior

class GroupStatisticsBehavior  extends AutoBehavior {

  /**
    * 插件执行
    * 1. 输入参数：exa主端口由上一算子传入数据，group参数对应数据的列名，aggregation参数对应数据的列名及聚合方式
    * 2. 逻辑运算：将输入参数对应的列名以其聚合方式进行分组统计，对应sql语句如下： select 参数组
    *           from exa_table group by 参数组 order by 参数组
    * 3. 返回参数：exa主端口，端口返回运算后的数据
    *
    * @param execution execution
    */
   def execute(execution: Execution): Unit = {
     println("Run " + this.getClass.getName)

    // 获取算子transform中传入的端口参数值
     val mDset:MineDataSet = getInPortValue("exa")
     if(mDset == null){throw new Exception("the value of exa port    is null")}

    //Spark 的 Dataset[Row] 即 DataFram， MineDataSet 是算子中所有数据的载体。
     val dataf = mDset.getData.asInstanceOf[org.apache.spark.sql.Dataset[org.apache.spark.sql.Row]]

    // 获取算子paramter中的用户参数
     val group = getMap("group")
     val aggregation = getMap("aggregation")

     import scala.collection.JavaConversions._
     import org.apache.spark.sql.functions._
     // Only the values of the group map are used as column names and the keys are ignored; the
     // same array sets both the grouping columns and the sort order.
     val groupArr: Array[String] = (for ((_, v) <- group) yield v).toArray[String]
     // Each aggregation entry maps a column to one aggregate function name. If group is empty, the
     // whole dataset collapses into one row.
     val df= dataf.groupBy(groupArr.map(col(_)): _*).agg(aggregation).orderBy(groupArr.map(col(_)): _*)
     df.show()  // 看一下的数据结果

      //封装结果数据集
      mDset.setData(df)
      // The input MineDataSet is reused, with its data replaced by the grouped result.
      setPortValue("exa", mDset)

   }

}
