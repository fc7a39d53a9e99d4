/*
 * A background Android service that uploads locally stored user activity records to the server one
 * at a time on a worker thread, then stops itself. onCreate sets up the shared server URL and the
 * ModuleUser that reads the local records. onStartCommand starts a thread that passes each record
 * to sendToServer. sendToServer posts the record as JSON and, when a response arrives, rewrites
 * the local row from the server's copy. Errors are printed and swallowed for each record, so one
 * failed upload does not halt the rest.
 */
package services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import talnotra.UserActivityDetails;

import bussinesslogic.ModuleUser;

import common.Common;

import databases1.ItemDAOUserDetails;

import java.util.List;

import netrequest.HttpURLConnectionExample;

import org.json.JSONObject;

public class UserActivityService  extends Service {

    /**
     * Built when the instance is constructed and replaced in onCreate, so the later upload thread
     * uses the onCreate instance.
     */
    ModuleUser moduleuser=new ModuleUser(this);

    public UserActivityService(String name) {
    }


    public UserActivityService() {

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any upload thread starts; sendToServer builds its endpoint from Common.url.
        Common.setURL(this);
        moduleuser=new ModuleUser(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Network calls cannot run on Android's main thread, so reading and uploading happen on
        // this separate thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try{
                    List<UserActivityDetails> activity=moduleuser.getLocalUserActivity();
                    Log.e("VK",activity.size()+" - Size");
                    if(activity!=null && activity.size()>0){
                        // Records go out in list order; each sendToServer call blocks until its
                        // POST completes.
                        for(int i=0;i<activity.size();i++) {
                            sendToServer(activity.get(i));
                        }
                        // The service stops itself after the upload, when there is nothing to
                        // upload, or when reading fails.
                        stopSelf();
                    }else{
                        stopSelf();
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                    Log.e("VK",ex.toString());
                    stopSelf();
                }
            }
        }).start();
        // Returns at once with the base class's start mode while the thread keeps working.
        return super.onStartCommand(intent, flags, startId);
    }

    // Uploads one activity record, then replaces the local copy with the server's response.
    private void sendToServer(UserActivityDetails details){
        try {
            JSONObject json=new JSONObject();
            json.put("ActivityId",details.getActivityId());
            json.put("DynamicId",details.getDynamicId());
            json.put("EnteredTime",details.getEnteredTime());
            json.put("SeenTime",details.getSeenTime());
            json.put("Type",details.getType());
            json.put("UserId",details.getUserId());
            json.put("DeleteStatus",details.isDeleteStatus());
            // Always sent as true, whatever the record's own seen flag holds.
            json.put("IsSeen",true);
            json.put("InstituteId",Common.getInstituteId(this));
            json.put("StudentMainId",details.StudentMainId);
            json.put("EmployeeMainId",details.EmployeeMainId);

            String res=new HttpURLConnectionExample().performPostCallJson(Common.url+"SaveUserActivity",json.toString());
            // With a null response the local row is left unchanged.
            if(res!=null)
            {
                try{
                    JSONObject obj=new JSONObject(res);
                    UserActivityDetails serverDetails=new UserActivityDetails();
                    // Boolean.valueOf yields true only for "true" in any case, so "True" gives
                    // true and "1" gives false.
                    serverDetails.setDeleteStatus(Boolean.valueOf(obj.getString("DeleteStatus")));
                    serverDetails.setActivityId(obj.getInt("ActivityId"));
                    serverDetails.setDynamicId(obj.getInt("DynamicId"));
                    serverDetails.setEnteredTime(Common.parseDate(obj.getString("EnteredTime")));
                    serverDetails.setSeen(Boolean.valueOf(obj.getString("IsSeen")));
                    serverDetails.setSeenTime(Common.parseDate(obj.getString("SeenTime")));
                    serverDetails.setType(obj.getString("Type"));
                    serverDetails.setUserId(obj.getInt("UserId"));
                    serverDetails.EmployeeMainId=obj.getInt("EmployeeMainId");
                    serverDetails.StudentMainId=obj.getInt("StudentMainId");

                    ItemDAOUserDetails itemDb=new ItemDAOUserDetails(this);
                    // The matching row, found by DynamicId, Type and UserId, is deleted and then
                    // saved again from the server's values, with the seen flag passed as true.
                    itemDb.deleteExistingRecord(serverDetails.getDynamicId(),serverDetails.getType(),serverDetails.getUserId());
                    itemDb.saveSeenStatusLocally(serverDetails.getActivityId(),serverDetails.getSeenTime(),serverDetails.getUserId(),serverDetails.getType(),serverDetails.getDynamicId(),true,serverDetails.isDeleteStatus(),serverDetails.getEnteredTime(),serverDetails.StudentMainId,serverDetails.EmployeeMainId);

                }catch (Exception ex){
                    // A missing key or unparsable response throws here and skips only the local
                    // rewrite.
                    ex.printStackTrace();
                }

            }
        }catch (Exception ex){
            // Covers failures while building the JSON and during the POST; the method still
            // returns normally, so the loop moves on to the next record.
            ex.printStackTrace();
        }
    }
}
