package com.torvivex.util.pageutility;

import java.io.Serializable;

/**
 * This class provides pagination capabilities for any data container like collection.
 */

public class PageMgr implements IPage, Serializable{
  private IPageData pagedata;
  private Object[] currentPage;
  private Object[] nextPage;
  private Object[] previousPage;
  private int pageSize;
  private int pageIndex;
  private Object[] rows;
  private Thread retrievePageThread;


  /**
   * Constructs the object
   * @param pagedata Object that has access to the data container
   * @param pageSize The size of a page
   * @throws InvalidPageSizeException
   */
  public PageMgr(IPageData pagedata,int pageSize) throws InvalidPageSizeException{
    this.pagedata = pagedata;
    setPagesize(pageSize);
    previousPage = null;
    currentPage = null;
    nextPage = null;

    pageIndex = 1;
    int start = pageIndex;
    int end = pageSize * 2;

    //initial retrieve thread; it is never started
    retrievePageThread = new NextThread(this,pageIndex);

    try{
      rows = pagedata.retrieve(start,end);
    }   catch (InvalidRangeException irex){
      throw new InvalidPageSizeException("Unexpected Range Exception: " + irex);
    }

    //prepare list of pages
    if (rows != null){
      int nextPagesize = rows.length - pageSize;
      if ( nextPagesize > 0 ){
        currentPage = new Object[pageSize];
        System.arraycopy(rows,0,currentPage,0,pageSize);
        nextPage = new Object[nextPagesize];
        System.arraycopy(rows,pageSize,nextPage,0,nextPagesize);
      }   else{
        currentPage = new Object[rows.length];
        System.arraycopy(rows,0,currentPage,0,rows.length);
      }
    }
  }


  static class NextThread extends Thread{
    private int _pageIndex;
    private final PageMgr outer;

    NextThread(final PageMgr mgr, int pageIndex_){
      super();

      this.outer = mgr;
      this._pageIndex = pageIndex_;
    }

    public void run(){
      outer.readNext(_pageIndex);
    }
  }


  static class PreviousThread extends Thread{
    private int _pageIndex;
    private final PageMgr outer;

    PreviousThread(final PageMgr mgr, int pageIndex_){
      super();

      this.outer = mgr;
      this._pageIndex = pageIndex_;
    }

    public void run(){
      outer.readPrevious(_pageIndex);
    }
  }



  /**
   * Returns the current list of rows.
   * @return Object[] - array of requested rows
   */
  public Object[] getCurrent ()    {
    return currentPage;
  }


  /**
   * Returns the next set of rows (probably from the cache)
   * @return Object[] - array of requested rows
   */
  public Object[] getNext (){
      //read the next page in another thread
      startThread(new NextThread(this, pageIndex+1));

      //switch pages while holding the lock
      synchronized(this){
        if (nextPage == null){
          //got to end - abort the retrieve thread
          retrievePageThread.interrupt();
         return null;
        }
          //make current as previous and next as current
         previousPage = currentPage;
         currentPage = nextPage;

         //increment the page index
         pageIndex++;
         notifyAll();
       }
       return currentPage;
  }


  /**
   * Returns the page index of the current page.
   * @return int - page index of current page.
   */
  public int getPageIndex (){
    return pageIndex;
  }


  /**
   * Returns the previous set of rows.
   * @return Object[] - attay of requested rows.
   */
  public Object[] getPrevious (){
    //read the previous page in another thread
    startThread(new PreviousThread(this,pageIndex-1));

    //switch pages while holding the lock
    synchronized(this){
      if (pageIndex == 1){
        //at the first page - abort the retrieve thread
        retrievePageThread.interrupt();
        return null;
      }


       //make current as next and prev as current
       nextPage = currentPage;
       currentPage = previousPage;
       pageIndex--;
       notifyAll();
     }
     return currentPage;
  }


   private void setPagesize(int pageSize) throws InvalidPageSizeException{
    this.pageSize = pageSize;
    if (pageSize <= 0)
      throw new InvalidPageSizeException();
   }

   private void startThread(Thread thread){
     if (retrievePageThread.isAlive()){
       //let this thread complete its job
       retrievePageThread.setPriority(Thread.NORM_PRIORITY);
       try {
         retrievePageThread.join();
       }   catch (InterruptedException iex){ }
     }
     retrievePageThread = thread;
     retrievePageThread.setPriority(Thread.MIN_PRIORITY);
     retrievePageThread.start();
   }



   private synchronized void readNext(int pageIndex_){
     while(pageIndex_ != pageIndex){
       try{
         wait();
       }   catch (InterruptedException iex) {
         //aborted: there is no next page
         return;
       }
     }
     if (nextPage != null){
     nextPage = retrieveRows(pageIndex_);
    }
  }


  private synchronized void readPrevious(int pageIndex_){
    while(pageIndex_ != pageIndex){
       try{
         wait();
       }   catch (InterruptedException ex) {
         //aborted: there is no previous page
         return;
       }
     }
     if (pageIndex_ > 1){
       if (previousPage != null){
       previousPage = retrieveRows(pageIndex_-2);
       }
     }     else{
       previousPage = null;
     }
  }

  private Object[] retrieveRows(int pageIndex_){
    int start = pageIndex_ * pageSize + 1;
    if (start < 1)
      start = 1;
    int end = pageIndex_ * pageSize + pageSize;

    try{
      return pagedata.retrieve(start,end);
    }   catch (InvalidRangeException irex){
      throw new RuntimeException("Unexpected Range Exception: " + irex);
    }
  }


}
