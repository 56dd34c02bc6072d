/*
 * Unbalanced binary search tree indexing business objects by integer id. addBO walks down from the
 * root comparing ids and hangs the new node off the last node on the path, and searchForBO walks
 * the same way recursively. Smaller ids go left and larger ones right, and an id already present
 * is dropped. The shape depends on insertion order, so ids added in sorted order form a single
 * chain.
 */
package j2me.mobile_common.misc;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;

public class BoTree
{
    /**
     * Null until the first addBO, so searches on a fresh tree return null.
     */
    protected BoTreeNode root_ = null;

//  --------------------------------------------------
    protected static final int LEFT = 1;
    /**
     * Results of comparing a sought id with a node's id: LEFT means smaller, HIT equal, RIGHT
     * larger.
     */
    protected static final int HIT = 2;
    protected static final int RIGHT = 3;
    
//  --------------------------------------------------
    public static class BoTreeNode
    {
        public BoTreeNode(BusinessObjectIdBearerIfc bo)
        {
            bo_ = bo;
        }
        
        protected BusinessObjectIdBearerIfc bo_ = null;
        protected BoTreeNode l_ = null;
        protected BoTreeNode r_ = null;

//      --------------------------------------------------        
        protected int getTravelStatus(int boId)
        {
            // Reads the node's object id on every comparison, so ids must not change once an
            // object is in the tree or lookups go the wrong way.
            if (boId < bo_.getBusinessObjectId())
                return LEFT;
            else if (boId == bo_.getBusinessObjectId())
                return HIT;
            else 
                return RIGHT;
        }

        protected int getTravelStatus(BusinessObjectIdBearerIfc bo)
        {
            return getTravelStatus(bo.getBusinessObjectId());            
        }

//      --------------------------------------------------        
        protected BusinessObjectIdBearerIfc searchForBO(int boId)
        {
            BusinessObjectIdBearerIfc result = null;

            // Recursion depth equals the path length, so a chain-shaped tree of n nodes recurses n
            // deep. A miss prints a message and returns null.
            int travelStatus = getTravelStatus(boId);

            switch (travelStatus)
            {
                case LEFT:
                {
                    if (l_ == null)
                        System.out.println(" search failed for " + boId);
                    else
                    {
                        result = l_.searchForBO(boId);
                    }
                    
                    break;
                }
                
                case HIT:
                {
                    result = bo_;
                    break;
                }
                
                case RIGHT:
                {
                    if (r_ == null)
                        System.out.println(" search failed for " + boId);
                    else
                    {
                        result = r_.searchForBO(boId);
                    }

                    break;
                }
                
                default: break;
            }
            
            return result;
        }

//      --------------------------------------------------        
        public void printOut()
        {
            if (bo_ != null)
            {
                if (l_ != null)
                    l_.printOut();
                    
                if (r_ != null)
                    r_.printOut();
            }
        }
    }

//  --------------------------------------------------
    public void addBO(BusinessObjectIdBearerIfc bo)
    {
        // The first object becomes the root without any comparison.
        if (root_ == null)
        {
            root_ = new BoTreeNode(bo);
        }
        else
        {
            // p trails q. Each pass compares at p, steps q to p's child on that side, then moves p
            // to where q was. When q turns null, p is the last real node on the path. Each node on
            // the way down is compared twice.
            BoTreeNode p = root_;
            BoTreeNode q = root_;
            
            while (q != null)
            {
                int travelStatus = p.getTravelStatus(bo);
                BoTreeNode temp = q;
                
                switch(travelStatus)
                {
                    case LEFT:
                    {
                        q = p.l_;
                        break;
                    }
                     
                    case RIGHT:
                    {
                        q = p.r_;
                        break;
                    }
                    
                    default:
                    {
                        // an equal id is already in the tree; skip it
                        System.out.println("  BusinessObjectIdBearerIfc already added. slipped " + bo);
                        return;
                    }
                }
                
                p = temp;
            }
            
            // Example: with 5 at the root and 3 as its left child, adding 4 compares at 5 twice
            // and then at 3, leaves the loop with p at 3, and because 4 is larger sets 3's right
            // child.
            int travelStatus = p.getTravelStatus(bo);
            switch (travelStatus)
            {
                case LEFT:
                {
                    p.l_ = new BoTreeNode(bo);
                    break;
                }
                
                case RIGHT:
                {
                    p.r_ = new BoTreeNode(bo);
                    break;
                }
                
                default:
                {
                    System.out.println(" slipped " + bo);
                    break;
                }
            }
        }
    }

//  --------------------------------------------------
    public static BoTree buildBoTreeForBoA(BusinessObjectIdBearerIfc[] boA)
    {
        BoTree result = null;

        // A null or empty array gives null rather than an empty tree, so callers must check before
        // searching.
        if (boA != null && boA.length != 0)
        {
            result = new BoTree();
            for (int i = 0; i < boA.length; i ++)
                result.addBO(boA[i]);
        }

        return result;
    }
    
//  --------------------------------------------------
    public  BusinessObjectIdBearerIfc searchForBO(int boId)
    {
       BusinessObjectIdBearerIfc result = null;
       
       // An empty tree answers null, the same as a miss.
       if (root_ != null)
       {
          result = root_.searchForBO(boId);
       }

       return result;
    }

//  --------------------------------------------------
    public void appendBoA(BusinessObjectIdBearerIfc[] boA)
    {
        // Adds in array order, so existing nodes stay in place and ids already present are
        // skipped.
        if (boA != null && boA.length != 0)
        {
            for (int i = 0; i < boA.length; i ++)
               addBO(boA[i]);
        }
    }

//  --------------------------------------------------
    public void printOut()
    {
       if (root_ != null)
       {
          System.out.println(" BoTree.printOut() ");
          root_.printOut();
       }
    }
}
