package com.belrilin.organtunggal.Console;

import java.io.Serializable;

public class Datalink implements Serializable {
    /**
     * Fixed explicitly so serialized forms don't depend on a computed default.
     */
    private static final long serialVersionUID = 1L;
    public static final String SERVER_URL= "http://media-host.example/catalog/"; // Base URL of the content server
}
