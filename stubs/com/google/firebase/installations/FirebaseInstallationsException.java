// Stand-in for Firebase Installations' exception
// (com.google.firebase.installations.FirebaseInstallationsException), as InstallationTokenTask
// throws and catches it: the served artifact's class takes a status and extends Play services'
// FirebaseException, which the build does not have.
package com.google.firebase.installations;

public class FirebaseInstallationsException extends Exception {
    public FirebaseInstallationsException() {
        super();
    }
}
