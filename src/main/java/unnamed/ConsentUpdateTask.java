/*
 * Runs one consent step for a measurement client, chosen by kind: 0 refreshes consent on the
 * client, 1 sends DMA consent settings and any other kind sends storage consent settings. Both
 * send paths read the client's remote handle. When it is null they log an error and stop.
 * Otherwise they send the request from buildRequest(false) and then call onConsentSent. If the
 * remote call throws RemoteException, onConsentSent is skipped and the failure is logged instead.
 */
package unnamed;

import android.os.RemoteException;

public final class ConsentUpdateTask implements Runnable {
   public final byte kind;
   public final ServiceClient client;

   public ConsentUpdateTask(ServiceClient client, byte kind) {
      this.kind = kind;
      this.client = client;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      ServiceClient client = this.client;
      switch(kind) {
      case 0:
         client.refreshConsent();
         return;
      case 1: {
         // The owner is cast to MeasurementService only to reach its log, and requireInitialized
         // is called on that log before each error is written.
         MeasurementService service = (MeasurementService)client.owner;
         RemoteMeasurementService remote = client.remote;
         if (remote == null) {
            MeasurementLog log = service.log;
            MeasurementService.requireInitialized(log);
            log.error.log("Failed to send Dma consent settings to service");
         } else {
            try {
               // keeps the catch below valid when the remote call declares no RemoteException
               if (false) {
                  throw (RemoteException)null;
               }
               remote.sendDmaConsent(client.buildRequest(false));
               // Runs only after sendDmaConsent returns normally, so a failed send never reaches
               // onConsentSent.
               client.onConsentSent();
            } catch (RemoteException e) {
               MeasurementLog log = service.log;
               MeasurementService.requireInitialized(log);
               log.error.logWithArg(e, "Failed to send Dma consent settings to the service");
            }
         }
         return;
      }
      default: {
         MeasurementService service = (MeasurementService)client.owner;
         RemoteMeasurementService remote = client.remote;
         if (remote == null) {
            MeasurementLog log = service.log;
            MeasurementService.requireInitialized(log);
            log.error.log("Failed to send storage consent settings to service");
         } else {
            try {
               // keeps the catch below valid when the remote call declares no RemoteException
               if (false) {
                  throw (RemoteException)null;
               }
               remote.sendStorageConsent(client.buildRequest(false));
               // Same rule as the DMA path: a RemoteException from sendStorageConsent skips this
               // call.
               client.onConsentSent();
            } catch (RemoteException e) {
               MeasurementLog log = service.log;
               MeasurementService.requireInitialized(log);
               log.error.logWithArg(e, "Failed to send storage consent settings to the service");
            }
         }
         return;
      }
      }
   }
}
