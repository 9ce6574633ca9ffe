package com.brinora.data.model;

/** The answer to sending an interest, a message or a reminder. */
public class EI_PM_OperationModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    public INTERESTSTATS INTERESTSTATS;
    public EIPROMO EIPROMO;

    /** The ids of the interests or messages just sent, comma-separated. */
    public static class INTERESTSTATS {
        public String MSGIDS;
    }

    /** A payment offer to show with the answer when SHOWPROMO is "1". */
    public static class EIPROMO {
        public String SHOWPROMO;
        public String IMAGEURL;
        public String BUTTONNAME;
        public String PAYMENTREDIRECTION;
        public String TITLE;
        public String GALABEL;
    }
}
