/*
 * Produces list numbering text by keeping one running counter per pair of numbering id and level.
 * giveNextNumberingString finds the level definition in the document's numbering, fetches or
 * creates the counter for that pair, formats the current count and then advances it. The first
 * call for a pair therefore formats 0, and the next formats 1. Counters live in an array that is
 * copied into one a slot larger on each add, or a slot smaller on each remove.
 */
package j2me.docx.bb.util;

import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.core.obj.num.NumLevelDef;
import j2me.docx.bb.core.obj.style.NumberProperties;

public class NumberCountProvider
{
	private NumberCount[] numberCountA_ = null;
	
	private NumberCount findNumberCount(int id, int level)
	{
		int index = indexOf(id, level);
		if ((index>=0) && (index<numberCountA_.length))
		{
			return numberCountA_[index];
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Linear search for the first entry with both the same id and the same level; returns -1 when
	 * none matches.
	 */
	private int indexOf(int id, int level)
	{
		if (DocX_Util.isValidArray(numberCountA_))
		{
			for (int i=0; i<numberCountA_.length; i++)
			{
				if ((numberCountA_[i]!=null) && (numberCountA_[i].getId() == id) && (numberCountA_[i].getLevel()==level))
				{
					return i;
				}
			}
		}
		return -1;
	}
	
	/**
	 * New counters start at 0 and go at the end. An array emptied by removals takes the copy
	 * branch with length 0.
	 */
	private NumberCount addNumberCount(int id, int level)
	{
		NumberCount nc = new NumberCount();
		nc.setId(id);
		nc.setLevel(level);
		
		NumberCount[] ncA = null;
		if (numberCountA_ == null)
		{
			ncA = new NumberCount[1];
			ncA[0] = nc;
		}
		else
		{
			ncA = new NumberCount[numberCountA_.length+1];
			for (int i=0; i<numberCountA_.length; i++)
			{
				ncA[i] = numberCountA_[i];
			}
			ncA[numberCountA_.length] = nc;
		}
		numberCountA_ = ncA;
		
		return nc;
	}
	
	public void removeNumberCount(int id, int level)
	{
		int i;
		int index = indexOf(id, level);
		
		// When no entry matches, index is -1 and the short-circuit skips the length check, so a
		// null array is never dereferenced.
		if ((index>=0) && (index<numberCountA_.length))
		{
			NumberCount[] ncA = new NumberCount[numberCountA_.length-1];
			
			int j=0;
			for (i=0; i<numberCountA_.length; i++)
			{
				if (index!=i)
				{
					ncA[j] =numberCountA_[i];
					j++;
				}
			}
			
			numberCountA_ = ncA;
		}
	}
	
	private boolean isExistingNumberCount(int id, int level)
	{
		return (findNumberCount(id, level)!=null);
	}
	
	private NumberCount getNumberCount(int id, int level)
	{
		NumberCount nc = findNumberCount(id, level);
		if (nc==null)
		{
			nc = addNumberCount(id, level);
		}
		return nc;
	}

	public String giveNextNumberingString(DocxDocument docxDocument, NumberProperties numberProperties)
	{
		// Returned as is when the properties, document, numbering or level definition is missing;
		// in that case no counter is created or advanced.
		String numStr = "o";
		
		if ((numberProperties!=null) && (docxDocument!=null) && (docxDocument.getDocxNumbering()!=null))
		{
			NumLevelDef nld = docxDocument.getDocxNumbering().getNumLevelDef(numberProperties.getId(), numberProperties.getLevel());
			
			if (nld!=null)
			{
				NumberCount nc = getNumberCount(numberProperties.getId(), numberProperties.getLevel());
				
				numStr = nld.getNumberingString(nc.getCountSoFor());
				
				nc.increaseCount();
			}
		}
		
		return numStr;
	}
	
	private class NumberCount
	{
		private int level_;
		private int id_;
		private int countSoFor_;
		
		public int getLevel()
		{
			return level_;
		}
		
		public void setLevel(int level)
		{
			level_ = level;
		}
		
		public int getId()
		{
			return id_;
		}
		
		public void setId(int id)
		{
			id_ = id;
		}
		
		public int getCountSoFor()
		{
			return countSoFor_;
		}
		
		public void setCountSoFor(int countSoFor)
		{
			countSoFor_ = countSoFor;
		}
		
		public void increaseCount()
		{
			countSoFor_++;
		}
		
		public void printDetails()
		{
			System.out.println("Id         : "+getId());
			System.out.println("Level      : "+getLevel());
			System.out.println("CountsoFor : "+getCountSoFor());
		}
	}
}
