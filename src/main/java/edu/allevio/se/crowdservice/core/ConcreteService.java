package edu.allevio.se.crowdservice.core;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Subclasses become bundle activators, so each bundle's activator class registers itself as its
 * own service instance.
 */
public abstract class ConcreteService implements BundleActivator
{
    /**
     * Overrides the start method of BundleActivator and completes the service registration. <br>
     * Registers this instance under the name of the interface returned by getServiceInterface(). <br>
     * Additionally, the registered service instance is singleton.
     * @param context the OSGi context
     * @throws Exception if the registration fails
     */
    public final void start(final BundleContext context) throws Exception
    {
        // Passing this registers the activator object itself, and null supplies no service
        // properties; a null interface from getServiceInterface fails here and aborts bundle
        // start.
        context.registerService(getServiceInterface().getName(), this, null);
    }

    /**
     * Overrides the stop method of BundleActivator and leaves it empty; no services are unregistered here.
     * @param context the OSGi context
     * @throws Exception never thrown
     */
    public final void stop(final BundleContext context) throws Exception
    {

    }

    /**
     * Returns the interface that is implemented by this service. <br>
     * Each concrete service returns one interface, under whose name it is registered. <br>
     * Subclasses need to override this abstract method in order to register successfully.
     * @return The interface that is implemented by this service.
     */
    protected abstract Class getServiceInterface();
}
