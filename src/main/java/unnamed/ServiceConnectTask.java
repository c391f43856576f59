/*
 * Connection task that works under the manager's lock. It queues its connection as pending, adds a
 * completion listener, counts the attempt, then attaches the callback registry to the manager.
 */
package unnamed;

public final class ServiceConnectTask extends ConnectTaskBase {
    public final ConnectionHandle connection;
    public final CallbackRegistry callbacks;
    public final ServiceManager manager;

    public ServiceConnectTask(ServiceManager manager, ConnectionHandle base, ConnectionHandle connection, CallbackRegistry callbacks) {
        super(base);
        this.connection = connection;
        this.callbacks = callbacks;
        this.manager = manager;
    }

    @Override
    public final void connect() {
        synchronized (this.manager.lock) {
            ServiceManager manager = this.manager;
            ConnectionHandle connection = this.connection;
            manager.pending.add(connection);
            connection.completion.addCompleteListener(new ConnectionAction(manager, connection, (byte)4));
            // getAndIncrement returns the old count, so only the first attempt skips the log
            // message; later attempts log it and still attach.
            if (manager.connectAttempts.getAndIncrement() > 0) {
                manager.logger.log(new Object[0], "Already connected to the service.");
            }

            ServiceManager.attach(manager, this.callbacks);
        }
    }

}
