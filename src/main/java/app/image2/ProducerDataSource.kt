/*
 * Adapts a producer run into a c_2 data source. Construction registers with the result listener
 * and then starts the producer with a DataSourceConsumer that writes results back into this
 * object. Results go through r8.a_2.m when read and through r8.a_2.n when discarded. Closing
 * notifies the listener and the producer context unless c() holds.
 */
package app.image2

import app.threads.ThreadAssert
import com.facebook.datasource.c_2
import com.facebook.imagepipeline.producers.O_2
import com.facebook.imagepipeline.producers.Y_2
import com.facebook.imagepipeline.producers.z_2

class ProducerDataSource<T>(
    producer: O_2<Any?>,
    producerContext: Y_2,
    resultListener: z_2
) : c_2<Any?>() {
    val producerContext: Y_2
    val resultListener: z_2

    /**
     * Both fields are set before producer.b is called, because the consumer reads producerContext
     * and resultListener as soon as the producer calls it back.
     */
    init {
        this.producerContext = producerContext
        this.resultListener = resultListener
        ThreadAssert.check()
        this.a = producerContext.f
        ThreadAssert.check()
        resultListener.j(producerContext)
        ThreadAssert.check()
        producer.b(DataSourceConsumer(this), producerContext)
    }

    override fun a(): Any? {
        return r8.a_2.m(super.a() as r8.a_2<*>?)
    }

    override fun close(): Boolean {
        // Listener and context notifications happen only when super.close() returns true, so a
        // refused close changes nothing further.
        if (!super.close()) {
            return false
        }
        if (!c()) {
            resultListener.e(producerContext)
            producerContext.s()
        }
        return true
    }

    /**
     * DataSourceConsumer calls this for each result it replaces or rejects.
     */
    public override fun g(result: Any?) {
        r8.a_2.n(result as r8.a_2<*>?)
    }

    companion object {
        /**
         * Wraps construction in ThreadAssert checks before and after; the constructor itself
         * already starts the producer.
         */
        fun <T> create(
            producer: O_2<Any?>,
            producerContext: Y_2,
            resultListener: z_2
        ): ProducerDataSource<T> {
            ThreadAssert.check()
            val dataSource: ProducerDataSource<T> = ProducerDataSource<T>(producer, producerContext, resultListener)
            ThreadAssert.check()
            return dataSource
        }
    }
}
