/*
 * Implements Greeting and doubles as the activator that an embedded Felix starts with its system
 * bundle. main boots the framework, fetches the Greeting service by interface name and calls it,
 * prints each field marked @AbstractService, then stops and waits.
 */
package edu.allevio.se.crowdservice.core;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.apache.felix.framework.Felix;
import org.osgi.framework.BundleContext;

/**
 * Example activator: an embedded Felix starts it, and it registers itself as the Greeting service.
 */
public class ExampleService extends ConcreteService implements Greeting
{
    @AbstractService
    private Greeting dependency;

    /**
     * Tells the inherited ConcreteService which interface this class is offered as, and the test
     * expects the registration under Greeting's name.
     */
    protected Class getServiceInterface()
    {
        return Greeting.class;
    }

    public void greet()
    {
        System.out.println("Greeting service called");
    }

    /**
     * Starts an embedded Felix that itself starts the given activator.
     */
    public static Felix startFelix(final ConcreteService activator) throws Exception
    {
        final Map<String, Object> configuration = new HashMap<>();
        // Cache directory for bundle state, relative to the working directory.
        configuration.put("org.osgi.framework.storage", "target/felix-cache");
        // Felix starts these activators with its system bundle, so no bundle JAR is needed.
        configuration.put("felix.systembundle.activators", Collections.singletonList(activator));
        final Felix felix = new Felix(configuration);
        felix.start();
        return felix;
    }

    public static void main(final String[] arguments) throws Exception
    {
        final Felix felix = startFelix(new ExampleService());
        final BundleContext context = felix.getBundleContext();
        ((Greeting) context.getService(context.getServiceReference(Greeting.class.getName()))).greet();
        for (final Field field : ExampleService.class.getDeclaredFields())
        {
            // Only annotations with runtime retention are seen here.
            if (field.isAnnotationPresent(AbstractService.class))
            {
                System.out.println("@AbstractService " + field.getType().getSimpleName() + " " + field.getName());
            }
        }
        felix.stop();
        felix.waitForStop(0);
    }
}

/**
 * The interface that defines the example service.
 */
interface Greeting
{
    void greet();
}
