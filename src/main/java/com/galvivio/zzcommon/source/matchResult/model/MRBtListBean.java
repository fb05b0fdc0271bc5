/*
 * Mirrors a response envelope: errcode and errdesc sit beside data, whose results hold branches,
 * leagues and gameResults. The nesting follows the payload so a mapper can fill it by field name.
 * Nothing here validates values, and any level stays null when the payload omits it.
 */
package com.galvivio.zzcommon.source.matchResult.model;

import java.util.List;

public class MRBtListBean {

    private DataBean data;
    private int errcode;
    private String errdesc;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrdesc() {
        return errdesc;
    }

    public void setErrdesc(String errdesc) {
        this.errdesc = errdesc;
    }

    /**
     * Declared static so it can be instantiated without an outer MRBtListBean, which reflective
     * mappers need.
     */
    public static class DataBean {

        private ResultsBean results;

        public ResultsBean getResults() {
            return results;
        }

        public void setResults(ResultsBean results) {
            this.results = results;
        }

        public static class ResultsBean {
            /**
             * The element types are wildcards, so the items arrive without a declared type and
             * callers must cast them.
             */
            private List<?> branches;
            private List<?> leagues;
            /**
             * Four list levels ending in strings. No level is named here, so any indexing into it
             * depends on the server's layout.
             */
            private List<List<List<List<String>>>> gameResults;

            public List<?> getBranches() {
                return branches;
            }

            public void setBranches(List<?> branches) {
                this.branches = branches;
            }

            public List<?> getLeagues() {
                return leagues;
            }

            public void setLeagues(List<?> leagues) {
                this.leagues = leagues;
            }

            public List<List<List<List<String>>>> getGameResults() {
                return gameResults;
            }

            public void setGameResults(List<List<List<List<String>>>> gameResults) {
                this.gameResults = gameResults;
            }
        }
    }
}
