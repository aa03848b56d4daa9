package gardara.fiveaces.eu;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The process's service module; the other modules name it only as a type. */
public class starter extends Service {
@Override
public IBinder onBind(Intent intent) {
return null;
}
}
