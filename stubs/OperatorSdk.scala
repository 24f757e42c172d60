// Stands in for the platform's operator SDK.
package com.valdarex.tempo.mine.operator {
  class Execution
  package datameta {
    class MineDataSet(private var data: Any) {
      def getData: Any = data
      def setData(data: Any): Unit = this.data = data
    }
  }
  package impl {
    abstract class AutoBehavior {
      val ports = new java.util.HashMap[String, Any]
      val params = new java.util.HashMap[String, java.util.Map[String, String]]
      def getInPortValue[T](name: String): T = ports.get(name).asInstanceOf[T]
      def setPortValue(name: String, value: Any): Unit = ports.put(name, value)
      def getMap(name: String): java.util.Map[String, String] = params.get(name)
    }
  }
}
