/*
 * Starts the example activator in an embedded Felix and checks that the Greeting service found
 * there is that same instance, then checks by reflection that the dependency field keeps its
 * annotation at run time.
 */
package edu.allevio.se.crowdservice.core;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.apache.felix.framework.Felix;
import org.junit.Test;
import org.osgi.framework.BundleContext;

public class ConcreteServiceTest
{
    @Test
    public void startRegistersTheActivatorUnderItsInterfaceName() throws Exception
    {
        final ExampleService activator = new ExampleService();
        final Felix felix = ExampleService.startFelix(activator);
        try
        {
            final BundleContext context = felix.getBundleContext();
            assertSame(activator, context.getService(context.getServiceReference(Greeting.class.getName())));
        }
        finally
        {
            // Stopping in finally shuts the framework down even if the assertion fails, and a
            // timeout of 0 waits without limit.
            felix.stop();
            felix.waitForStop(0);
        }
    }

    @Test
    public void abstractServiceFieldIsVisibleToReflection() throws Exception
    {
        assertTrue(ExampleService.class.getDeclaredField("dependency").isAnnotationPresent(AbstractService.class));
    }
}
